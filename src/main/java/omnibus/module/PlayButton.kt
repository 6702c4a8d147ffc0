package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.LogMessage
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View
import skip.ui.navigationDestination

/**
 * The detail page's Play button: downloads the game into the precache (showing its progress),
 * makes the finished download the active cache and opens the game screen.
 */
internal class PlayButton: View {
    internal val game: Game

    internal var _precacheInstallationProgress = Environment<PrecacheInstallationProgress>()
    internal var _purchases = Environment<Purchases>()
    internal var _betaPassword: AppStorage<String> = AppStorage("<beta-password>", AppStorageKeys.betaPassword)
    internal var _isPlaying: State<Boolean> = State(false)
    internal var _isPrecaching: State<Boolean> = State(false)
    internal var _downloadFailureMessage: State<String?> = State(null)
    internal var _navigationPath: State<NavigationPath> = State(NavigationPath())
    internal var _interstitialAd: State<InterstitialAd?> = State(null)

    internal constructor(game: Game) {
        this.game = game.sref()
    }

    internal fun playAction() {
        if (_isPrecaching.wrappedValue) {
            return
        }
        _isPrecaching.wrappedValue = true
        Task(isMainActor = true) {
            var failure: String? = null
            try {
                PrecacheController.precacheGame(game, _betaPassword.wrappedValue)
            } catch (error: Throwable) {
                logger.error(LogMessage("play precache failed"))
                failure = errorUserDescription(error.aserror())
            }
            clearPrecacheProgress(game)
            _isPrecaching.wrappedValue = false
            // A finished download waits in choicescript-waiting until activate() makes it the
            // active cache that the game screen serves; an earlier active cache still plays offline.
            if (PrecacheController.activate(game.gameId)) {
                _interstitialAd.wrappedValue = interstitialAdFor(game, _purchases.wrappedValue, _interstitialAd.wrappedValue)
                _isPlaying.wrappedValue = true
            } else {
                _downloadFailureMessage.wrappedValue = failure ?: "There was a network error loading the game. Please try again later."
            }
        }
    }

    internal fun resumeAction() = playAction()

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val progress = _precacheInstallationProgress.wrappedValue.progress(for_ = game.gameId)
            Button(action = { -> playAction() }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (_isPrecaching.wrappedValue) {
                        Text(if (progress != null) "Downloading ${(progress * 100.0).toInt()}%" else "Downloading…").Compose(composectx)
                    } else {
                        Text("Play").Compose(composectx)
                    }
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.borderedProminent)
            .alert("Download failed", Binding({ _downloadFailureMessage.wrappedValue != null }, { it -> if (!it) _downloadFailureMessage.wrappedValue = null }), { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("OK") { -> _downloadFailureMessage.wrappedValue = null }.Compose(composectx)
                    ComposeResult.ok
                }
            }, { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(_downloadFailureMessage.wrappedValue ?: "").Compose(composectx)
                    ComposeResult.ok
                }
            })
            .navigationDestination(isPresented = Binding({ _isPlaying.wrappedValue }, { it -> _isPlaying.wrappedValue = it })) { ->
                ChoiceScriptView(game, navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it }), interstitialAd = Binding({ _interstitialAd.wrappedValue }, { it -> _interstitialAd.wrappedValue = it }))
            }
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedIsPlaying by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPlaying) }
        _isPlaying = rememberedIsPlaying
        val rememberedIsPrecaching by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPrecaching) }
        _isPrecaching = rememberedIsPrecaching
        val rememberedDownloadFailureMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_downloadFailureMessage) }
        _downloadFailureMessage = rememberedDownloadFailureMessage
        val rememberedNavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        _navigationPath = rememberedNavigationPath
        val rememberedInterstitialAd by rememberSaveable(stateSaver = context.stateSaver as Saver<State<InterstitialAd?>, Any>) { mutableStateOf(_interstitialAd) }
        _interstitialAd = rememberedInterstitialAd
        _precacheInstallationProgress.wrappedValue = EnvironmentValues.shared.environmentObject(type = PrecacheInstallationProgress::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
