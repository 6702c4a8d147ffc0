package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.View

/// Dots under the carousel, the current page's dot in the primary color. With many pages only a
/// window of up to 9 dots around the current page is shown.
internal class PageIndicatorView: View {
    internal val items: Array<CarouselItem>
    internal val selectedIndex: Int

    internal constructor(items: Array<CarouselItem>, selectedIndex: Int) {
        this.items = items.sref()
        this.selectedIndex = selectedIndex
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // For example 30 pages with page 20 selected show dots 16 to 24.
            val first = maxOf(0, minOf(selectedIndex - 4, items.count - 9))
            val last = minOf(items.count, first + 9)
            HStack(spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(Array(first until last), id = { it }) { index ->
                        ComposeBuilder { composectx: ComposeContext ->
                            makeIndicatorDot(index).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityHidden(true)
            .Compose(composectx)
        }
    }

    internal fun makeIndicatorDot(index: Int): View {
        val color = if (index == selectedIndex) Color.primary else Color.primary.opacity(0.3)
        // A corner radius of half the 7-point side makes the square a circle.
        return color.frame(width = 7.0, height = 7.0).cornerRadius(3.5)
    }
}
