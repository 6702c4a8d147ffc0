package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.View

/**
 * The label of the detail page's Play button: the game's download progress while it downloads,
 * otherwise Play. GameDetailView's play() downloads the game and opens the game screen.
 */
internal class PlayButton: View {
    internal val game: Game

    internal var _precacheInstallationProgress = Environment<PrecacheInstallationProgress>()

    internal constructor(game: Game) {
        this.game = game.sref()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val progress = _precacheInstallationProgress.wrappedValue.progress(for_ = game.gameId)
            // The progress is a fraction and toInt truncates: 0.425 shows "Downloading 42%". A
            // null progress shows Play.
            Text(if (progress != null) "Downloading ${(progress * 100.0).toInt()}%" else "Play").Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // An ancestor must provide PrecacheInstallationProgress, or the !! throws. It is set
        // before super.Evaluate so body() reads it.
        _precacheInstallationProgress.wrappedValue = EnvironmentValues.shared.environmentObject(type = PrecacheInstallationProgress::class)!!
        return super.Evaluate(context, options)
    }
}
