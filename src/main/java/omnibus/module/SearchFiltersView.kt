/*
 * Stacks the search controls, with the token selector and the show-only toggles first. Below them
 * come one row with the direction chip and the layout switch, and then the sort picker. Each
 * control gets the owner's binding, so its changes flow straight back to the search state. The
 * only exception is the direction chip, which reads the sort order as a plain value for its label.
 */
package omnibus.module

import skip.lib.Array
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.View

/// The filters above the search results: token selector, "Show only" toggles, then the sort
/// order, its direction and the grid/list switch.
internal class SearchFiltersView: View {
    internal val searchTokens: Binding<Array<SearchToken>>
    internal val selectedSort: Binding<SortOrder>
    internal val reversedSort: Binding<Boolean>
    internal val displayMode: Binding<SearchDisplayMode>
    internal val searchText: String
    internal val horizontalContentPadding: Double

    internal constructor(searchTokens: Binding<Array<SearchToken>>, selectedSort: Binding<SortOrder>, reversedSort: Binding<Boolean>, displayMode: Binding<SearchDisplayMode>, searchText: String, horizontalContentPadding: Double) {
        this.searchTokens = searchTokens
        this.selectedSort = selectedSort
        this.reversedSort = reversedSort
        this.displayMode = displayMode
        this.searchText = searchText
        this.horizontalContentPadding = horizontalContentPadding
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    SearchTokenSelectorView(searchTokens, searchText).Compose(composectx)
                    ShowOnlyView(searchTokens).Compose(composectx)
                    // The direction chip and the layout switch share one row, placed above the
                    // sort picker.
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ReverseSortButtonView(reversedSort, selectedSort.wrappedValue).Compose(composectx)
                            SearchGridListSwitcherView(displayMode).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The second argument is true only while there is search text.
                    SortPickerView(selectedSort, !searchText.isEmpty()).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, horizontalContentPadding)
            .padding(Edge.Set.vertical, 8.0)
            .Compose(composectx)
        }
    }
}
