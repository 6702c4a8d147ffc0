package omnibus.module

import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.View

/// The sort orders as a row of chips; the selected order is prominent. Best Match is offered
/// only while there is search text to match.
internal class SortPickerView: View {
    internal var selectedSort: SortOrder
        get() = _selectedSort.wrappedValue
        set(newValue) {
            _selectedSort.wrappedValue = newValue
        }
    internal var _selectedSort: Binding<SortOrder>
    internal val includesBestMatch: Boolean

    internal constructor(selectedSort: Binding<SortOrder>, includesBestMatch: Boolean) {
        this._selectedSort = selectedSort
        this.includesBestMatch = includesBestMatch
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val orders = SortOrder.allCases.filter { it != SortOrder.bestMatch || includesBestMatch }
            ScrollView(Axis.Set.horizontal, showsIndicators = false) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(orders, id = { it.rawValue }) { order ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (order == selectedSort) {
                                        SearchFilterButtonProminent(order.rawValue, "arrow.up.arrow.down") { -> }.Compose(composectx)
                                    } else {
                                        SearchFilterButton(order.rawValue) { -> selectedSort = order }.Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
