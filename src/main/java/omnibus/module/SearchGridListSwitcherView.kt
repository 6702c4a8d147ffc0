/*
 * Renders a round icon button that toggles the bound display mode between grid and detail. The
 * icon and the accessibility label both describe the mode a tap switches to, not the mode
 * currently shown.
 */
package omnibus.module

import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Image
import skip.ui.View

/// Switches the results between the grid of covers and the detailed list.
internal class SearchGridListSwitcherView: View {
    internal var displayMode: SearchDisplayMode
        get() = _displayMode.wrappedValue
        set(newValue) {
            _displayMode.wrappedValue = newValue
        }
    internal var _displayMode: Binding<SearchDisplayMode>

    internal constructor(displayMode: Binding<SearchDisplayMode>) {
        this._displayMode = displayMode
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val isGrid = displayMode == SearchDisplayMode.grid
            // A grid mode becomes detail; any other mode switches to grid.
            Button(action = { displayMode = if (isGrid) SearchDisplayMode.detail else SearchDisplayMode.grid }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // The icon shows the mode a tap switches to.
                    Image(systemName = if (isGrid) "list.bullet" else "square.grid.2x2")
                        .foregroundStyle(Color.primary)
                        .frame(width = 32.0, height = 32.0)
                        .background(Color.secondary.opacity(0.15))
                        .cornerRadius(16.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .accessibilityLabel(if (isGrid) "Show as list" else "Show as grid")
            .Compose(composectx)
        }
    }
}
