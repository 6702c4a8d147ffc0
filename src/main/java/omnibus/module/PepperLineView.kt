/*
 * Draws filledPepperCount peppers at full opacity and emptyPepperCount at 0.25 opacity, then the
 * level's description. The whole row carries a single accessibility label, so screen readers
 * announce the level name instead of each glyph. Both counts are derived from heatLevel.rawValue
 * and HeatLevel.allCases.count.
 */
package omnibus.module

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

/**
 * The heat-level line of the detail header: five peppers, as many lit as the level, then the
 * level's name ("Spicy, Sensual").
 */
internal class PepperLineView: View {
    internal val heatLevel: HeatLevel

    internal constructor(heatLevel: HeatLevel) {
        this.heatLevel = heatLevel
    }

    internal val filledPepperCount: Int
        get() = heatLevel.rawValue

    /**
     * If HeatLevel had five cases and rawValue were 3, this gives 2 faded peppers next to 3 lit
     * ones. A rawValue above the case count would make this negative, and the loop over 0 until a
     * negative number would then draw no faded peppers.
     */
    internal val emptyPepperCount: Int
        get() = HeatLevel.allCases.count - heatLevel.rawValue

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 2.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    for (i in 0 until filledPepperCount) {
                        Text(PEPPER).Compose(composectx)
                    }
                    for (i in 0 until emptyPepperCount) {
                        Text(PEPPER).opacity(0.25).Compose(composectx)
                    }
                    // The 6-point leading padding separates the name from the last pepper, which
                    // is wider than the stack's 2-point spacing.
                    Text(heatLevel.description).font(Font.subheadline).padding(Edge.Set.leading, 6.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityLabel("Heat level: ${heatLevel.description}")
            .Compose(composectx)
        }
    }

    companion object {
        /**
         * The same glyph is used for lit and faded peppers; only the opacity set in body differs
         * between them.
         */
        internal const val PEPPER = "\ud83c\udf36\ufe0f"
    }
}
