package omnibus.module

import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Image
import skip.ui.LocalizedStringKey
import skip.ui.View

/// Five stars for an average rating from 0 to 5: full, half or empty per star.
internal class StarsView: View {
    internal val rating: Double
    internal val color: Color

    internal constructor(rating: Double, color: Color = Color.accessibleTeal) {
        this.rating = rating
        this.color = color
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(Array(0 until 5), id = { it }) { index ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Image(systemName = starIconFor(index)).foregroundColor(color).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityLabel(starLabel)
            .Compose(composectx)
        }
    }

    /**
     * Star n (0-based) is full when the rating reaches n + 1, half from n + 0.5; 3.6 gives three
     * full stars, one half star and one empty star.
     */
    internal fun starIconFor(index: Int): String {
        if (rating >= index + 1.0) {
            return "star.fill"
        }
        return if (rating >= index + 0.5) "star.leadinghalf.filled" else "star"
    }

    /**
     * Spoken as one label, rounded to one decimal, for example "3.6 out of 5 stars".
     */
    internal val starLabel: LocalizedStringKey
        get() = LocalizedStringKey("${Math.round(rating * 10.0) / 10.0} out of 5 stars")
}
