/*
 * Applies the Montserrat custom font at a given point size and weight to content, taking the font
 * name from MontserratWeight. As a MutableStruct, each property setter brackets its write with
 * willmutate and didmutate. scopy builds a fresh instance from the current size and weight.
 */
package omnibus.module

import skip.lib.MutableStruct
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Font
import skip.ui.View
import skip.ui.ViewModifier

// MARK: - Montserrat Style Modifier
class Montserrat: ViewModifier, MutableStruct {
    internal var size: Double = 0.0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var weight: MontserratWeight = MontserratWeight.regular
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Weight defaults to regular, so Montserrat(Double.body) gives "Montserrat-Regular" at 17.0.
     */
    constructor(size: Double, weight: MontserratWeight = MontserratWeight.regular) {
        this.size = size
        this.weight = weight
    }

    override fun body(content: View): View {
        return ComposeBuilder { composectx: ComposeContext ->
            content.font(Font.custom(weight.fontName, size)).Compose(composectx)
        }
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Montserrat(size, weight)
}
