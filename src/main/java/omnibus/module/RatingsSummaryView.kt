/*
 * Shows a game's ratings heading, the average to one decimal out of 5, stars for that average and
 * the number of ratings. Stars and count are hidden while nobody has rated. The whole stack gets
 * one accessibility label made from the same texts.
 */
package omnibus.module

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * The ratings section of the detail page: the average out of 5 and how many players rated.
 */
internal class RatingsSummaryView: View {
    internal val average: Double
    internal val count: Int

    internal constructor(average: Double, count: Int) {
        this.average = average
        this.count = count
    }

    /**
     * Formatted with the US locale so the decimal separator is always a dot; an average of 4.26
     * shows as "4.3 out of 5".
     */
    internal val ratingText: String
        get() = if (count == 0) "No ratings yet" else String.format(java.util.Locale.US, "%.1f out of 5", average)

    /**
     * Singular only for exactly one rating. Zero would read "0 player ratings", but body never
     * shows this text when there are no ratings.
     */
    internal val ratingDetailText: String
        get() = if (count == 1) "1 player rating" else "$count player ratings"

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Ratings").font(Font.headline).Compose(composectx)
                    Text(ratingText).font(Font.title2).Compose(composectx)
                    // With no ratings the average has no meaning, so neither the stars nor the
                    // count appear.
                    if (count > 0) {
                        StarsView(average).Compose(composectx)
                    }
                    if (count > 0) {
                        Text(ratingDetailText).font(Font.footnote).foregroundColor(Color.secondary).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .accessibilityLabel(if (count == 0) ratingText else "$ratingText, $ratingDetailText")
            .Compose(composectx)
        }
    }
}
