/*
 * Shows a game's rating in one footnote-sized row: optional stars, an optional average to one
 * decimal, and the count in brackets. With no ratings, it shows a "New" badge for a new game or
 * grey "No ratings yet" otherwise. showComingBadge lets a new game show its badge next to its
 * ratings as well.
 */
package omnibus.module

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

/**
 * A game's rating: five stars, the average, and the number of ratings. A game without ratings
 * shows "New" when it is new, otherwise "No ratings yet".
 */
internal class RatingsView: View {
    internal val average: Double
    internal val count: Int
    internal val isNew: Boolean
    internal val showAverage: Boolean
    internal val showIcon: Boolean
    /**
     * When set, a new game keeps its New badge even after it has ratings.
     */
    internal val showComingBadge: Boolean

    internal constructor(average: Double, count: Int, isNew: Boolean, showAverage: Boolean = true, showIcon: Boolean = true, showComingBadge: Boolean = false) {
        this.average = average
        this.count = count
        this.isNew = isNew
        this.showAverage = showAverage
        this.showIcon = showIcon
        this.showComingBadge = showComingBadge
    }

    /**
     * The US locale keeps a dot as the decimal separator; an average of 3.96 gives "4.0".
     */
    internal val averageText: String
        get() = String.format(java.util.Locale.US, "%.1f", average)

    internal val countText: String
        get() = if (count == 1) "1 rating" else "$count ratings"

    override fun body(): View {
        // The accessibility label depends only on count. A new game that has ratings is therefore
        // read as its rating, not as "New", even while the badge is shown.
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (count == 0 || (isNew && showComingBadge)) {
                        // Reached either with no ratings, or for a new game with the coming badge
                        // on. A new game gets a white text on an accent-coloured pill; an old
                        // unrated game gets plain grey text with no padding or fill.
                        Text(if (isNew) "New" else "No ratings yet")
                            .font(Font.footnote)
                            .foregroundColor(if (isNew) Color.white else Color.secondary)
                            .padding(Edge.Set.horizontal, if (isNew) 4.0 else 0.0)
                            .background(if (isNew) Color.accentColor else Color.clear)
                            .cornerRadius(4.0)
                            .Compose(composectx)
                    }
                    // Stars and average are each optional, but the bracketed count always appears
                    // once there are ratings, for example "(12 ratings)".
                    if (count > 0) {
                        if (showIcon) {
                            StarsView(average).font(Font.footnote).Compose(composectx)
                        }
                        if (showAverage) {
                            Text(averageText).font(Font.footnote).Compose(composectx)
                        }
                        Text("($countText)").font(Font.footnote).foregroundColor(Color.secondary).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .accessibilityLabel(if (count == 0) (if (isNew) "New" else "No ratings yet") else "Rated $averageText out of 5, $countText")
            .Compose(composectx)
        }
    }
}
