// Stand-in for the Skip framework's skip.lib value-semantics support (MutableStruct, sref, InOut); no registry serves Skip.
package skip.lib

/** A Swift struct transpiled to a class: copied on assignment, reporting in-place changes to its owner. */
interface MutableStruct {
    var supdate: ((Any) -> Unit)?
    var smutatingcount: Int
    fun scopy(): MutableStruct

    fun willmutate() {
        smutatingcount += 1
    }

    fun didmutate() {
        smutatingcount -= 1
        if (smutatingcount <= 0) {
            smutatingcount = 0
            supdate?.invoke(this)
        }
    }
}

/** Returns a copy of a struct value (or the value itself for reference and immutable values); onUpdate hears the copy's mutations. */
@Suppress("UNCHECKED_CAST")
fun <T> T.sref(onUpdate: ((T) -> Unit)? = null): T {
    if (this is MutableStruct) {
        val copy = scopy()
        if (onUpdate != null) copy.supdate = { onUpdate(it as T) }
        return copy as T
    }
    return this
}

/** A Swift inout parameter: reads and writes go through the getter and setter. */
class InOut<T>(val get: () -> T, val set: (T) -> Unit) {
    var value: T
        get() = get()
        set(newValue) = set(newValue)
}
