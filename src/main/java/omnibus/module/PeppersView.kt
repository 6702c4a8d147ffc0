/*
 * Renders a game's heat level as a caption-sized line of pepper symbols, one for each level.
 * Screen readers get the level's description in place of the symbols.
 */
package omnibus.module

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Font
import skip.ui.Text
import skip.ui.View

/**
 * Compact heat level for game cards: one pepper per level.
 */
internal class PeppersView: View {
    internal val heatLevel: HeatLevel

    internal constructor(heatLevel: HeatLevel) {
        this.heatLevel = heatLevel
    }

    /**
     * The raw value is used as the count directly: a raw value of 3 repeats the pepper three
     * times, and zero gives empty text.
     */
    internal val pepperCount: Int
        get() = heatLevel.rawValue

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(PepperLineView.PEPPER.repeat(pepperCount))
                .font(Font.caption)
                .accessibilityLabel("Heat level: ${heatLevel.description}")
                .Compose(composectx)
        }
    }
}
