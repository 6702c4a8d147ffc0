/*
 * Shows an achievements button only for a game whose achievementsEnabled is true, and presents
 * AchievementsSheet when it is tapped. Presentation is driven by one Boolean State. Evaluate swaps
 * that State for a remembered one before the body runs, so the flag survives rebuilds. The button
 * sets the flag, and the sheet's binding clears it when the sheet is dismissed.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// The detail page's buttons under the description: the game's achievements, for a game that
/// has them, in a sheet.
internal class SecondaryButtonsView: View {
    internal val game: Game
    /**
     * Starts false and is replaced in Evaluate by the remembered instance, which is the one the
     * body's button and sheet actually use.
     */
    private var _isPresentingAchievements: State<Boolean> = State(false)

    internal constructor(game: Game) {
        this.game = game
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (game.achievementsEnabled == true) {
                        // Setting the flag opens the sheet; dismissing it writes false back
                        // through the binding built below.
                        ColorButtonView("Achievements", "trophy", Color.accessibleTeal) { -> _isPresentingAchievements.wrappedValue = true }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .sheet(isPresented = Binding({ _isPresentingAchievements.wrappedValue }, { it -> _isPresentingAchievements.wrappedValue = it })) { -> AchievementsSheet(game) }
            .Compose(composectx)
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the same State across recompositions and saved-state restoration,
        // using the context's saver; the initial value wraps the field's fresh State.
        val rememberedIsPresentingAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPresentingAchievements) }
        // Must run before super.Evaluate, otherwise the body would read a new false State on each
        // build and the sheet would never stay open.
        _isPresentingAchievements = rememberedIsPresentingAchievements
        return super.Evaluate(context, options)
    }
}
