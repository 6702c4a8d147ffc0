/*
 * Renders one chip that flips a shared Boolean sort direction. The chip's label comes from the
 * selected order's descriptor for the current direction, and its arrow points up when reversed and
 * down otherwise. Because the body reads the binding on every build, the label, arrow and
 * accessibility text all follow the owner's state after each tap.
 */
package omnibus.module

import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

/// Flips the sort direction; its label names the order now shown, such as "newest" or "A to Z".
internal class ReverseSortButtonView: View {
    internal var reversedSort: Boolean
        get() = _reversedSort.wrappedValue
        set(newValue) {
            _reversedSort.wrappedValue = newValue
        }
    /**
     * Holds the owner's binding; reversedSort reads and writes through it, so the flip in the tap
     * handler lands in the owner's state rather than in this view.
     */
    internal var _reversedSort: Binding<Boolean>
    internal val selectedSort: SortOrder

    internal constructor(reversedSort: Binding<Boolean>, selectedSort: SortOrder) {
        this._reversedSort = reversedSort
        this.selectedSort = selectedSort
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            SearchFilterButton(selectedSort.descriptor(reversedSort), if (reversedSort) "arrow.up" else "arrow.down") { ->
                reversedSort = !reversedSort
            }
            .accessibilityLabel("Sort ${selectedSort.rawValue}: ${selectedSort.descriptor(reversedSort)} first. Reverse")
            .Compose(composectx)
        }
    }
}
