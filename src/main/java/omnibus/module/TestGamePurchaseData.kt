/*
 * A mutable value type that fills in GamePurchaseData, with defaults that give a game id of "test"
 * and freeToWin false. Each setter wraps its store in willmutate and didmutate for MutableStruct.
 * The Date, Array and Dictionary properties also go through sref on both read and write. scopy
 * builds a new instance from the current values.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.sref

class TestGamePurchaseData : GamePurchaseData, MutableStruct {
    override var gameId: String = ""
        set(newValue) {
            // Every setter in this class repeats this willmutate, store, didmutate order.
            willmutate()
            field = newValue
            didmutate()
        }
    override var adfree: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    override var freeToWin: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    override var discount: Discount? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    override var freeUntil: Date? = null
        get() = field.sref({ this.freeUntil = it })
        set(newValue) {
            // The stored field holds the result of sref, not the caller's argument itself.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    override var products: Array<String>? = null
        get() = field.sref({ this.products = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    override var productsDiscounted: Dictionary<String, Discount>? = null
        get() = field.sref({ this.productsDiscounted = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(
        gameId: String = "test",
        adfree: String? = null,
        freeToWin: Boolean? = false,
        discount: Discount? = null,
        freeUntil: Date? = null,
        products: Array<String>? = null,
        productsDiscounted: Dictionary<String, Discount>? = null
    ) {
        // These assignments go through the setters, so they are also bracketed and the
        // reference-typed values pass through sref.
        this.gameId = gameId
        this.adfree = adfree
        this.freeToWin = freeToWin
        this.discount = discount
        this.freeUntil = freeUntil
        this.products = products
        this.productsDiscounted = productsDiscounted
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Reading each value through its getter means the Date, Array and Dictionary pass through sref
     * before they reach the copy.
     */
    override fun scopy(): MutableStruct = TestGamePurchaseData(gameId, adfree, freeToWin, discount, freeUntil, products, productsDiscounted)
}
