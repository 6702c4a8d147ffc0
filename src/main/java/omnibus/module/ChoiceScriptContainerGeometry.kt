/*
 * Holds a container's size and safe-area insets as a value type built on MutableStruct. Each
 * setter copies the incoming value with sref and wraps the store in willmutate and didmutate. Each
 * getter hands sref a callback that assigns back into the property. scopy and equals both use just
 * these two fields.
 */
package omnibus.module

import skip.lib.*
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.ui.EdgeInsets

/**
 * Layout snapshot of a container: its size and safe-area insets.
 */
internal /* not open */ class ChoiceScriptContainerGeometry: MutableStruct {
        internal var size: CGSize = CGSize.zero
                get() = field.sref({ this.size = it })
                set(newValue) {
                        val value = newValue.sref()
                        willmutate()
                        field = value
                        didmutate()
                }

        internal var safeAreaInsets: EdgeInsets = EdgeInsets()
                get() = field.sref({ this.safeAreaInsets = it })
                set(newValue) {
                        val value = newValue.sref()
                        willmutate()
                        field = value
                        didmutate()
                }

        /**
         * Assigns through the setters, so each argument is copied on the way in.
         */
        internal constructor(size: CGSize, safeAreaInsets: EdgeInsets) {
                this.size = size
                this.safeAreaInsets = safeAreaInsets
        }

        /**
         * Bookkeeping required by MutableStruct; it plays no part in equality or scopy.
         */
        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0
        override fun scopy(): MutableStruct = ChoiceScriptContainerGeometry(size, safeAreaInsets)

        /**
         * Compares by value, so two separately built geometries with the same size and insets are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
                if (other !is ChoiceScriptContainerGeometry) return false
                return size == other.size && safeAreaInsets == other.safeAreaInsets
        }
}
