/*
 * Shows a Restore Purchases button for one game on its detail page, or a spinner while restoring.
 * A tap starts restore on the main actor, which asks Purchases to restore and then checks whether
 * the game's ad-free product is owned. If it is still not owned, an alert offers signing in to the
 * web account; if restore throws, a failure alert appears instead. Evaluate swaps the four State
 * values for saved ones and reads the color scheme, the authentication session and Purchases from
 * the environment before body runs.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.authentication.services.WebAuthenticationSession
import skip.authentication.services.webAuthenticationSession
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// The detail page's "Restore Purchases" button for a game not owned yet. It reloads the Play
/// purchases; when the game is still not owned, it offers signing in to the web account, where
/// purchases made on the web are.
internal class RestorePurchasesButtonView: View {
    internal val game: Game
    /**
     * Set in Evaluate; being lateinit, reading it before the first pass throws.
     */
    internal lateinit var colorScheme: ColorScheme
    /**
     * The environment's web authentication session, refreshed in Evaluate on every pass.
     */
    internal lateinit var webAuthenticationSession: WebAuthenticationSession
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()

    /**
     * True while a restore or sign-in runs, and body then shows a spinner in place of the button.
     * The alerts hang on that button, so they can appear only once restoring is false again.
     */
    internal var restoring: Boolean
        get() = _restoring.wrappedValue
        set(newValue) {
            _restoring.wrappedValue = newValue
        }
    internal var _restoring: State<Boolean> = State(false)
    /**
     * Set when a restore succeeds but the game is still not owned; its alert offers web sign-in.
     */
    internal var restoreCompletedAlertPresented: Boolean
        get() = _restoreCompletedAlertPresented.wrappedValue
        set(newValue) {
            _restoreCompletedAlertPresented.wrappedValue = newValue
        }
    internal var _restoreCompletedAlertPresented: State<Boolean> = State(false)
    internal var restoreFailureAlertPresented: Boolean
        get() = _restoreFailureAlertPresented.wrappedValue
        set(newValue) {
            _restoreFailureAlertPresented.wrappedValue = newValue
        }
    internal var _restoreFailureAlertPresented: State<Boolean> = State(false)
    internal var loginFailureAlertPresented: Boolean
        get() = _loginFailureAlertPresented.wrappedValue
        set(newValue) {
            _loginFailureAlertPresented.wrappedValue = newValue
        }
    internal var _loginFailureAlertPresented: State<Boolean> = State(false)

    constructor(game: Game) {
        this.game = game.sref()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (restoring) {
                ProgressView().Compose(composectx)
            } else {
                // Each tap starts a new main-actor Task, because restore suspends while Purchases
                // reloads.
                Button("Restore Purchases") { Task(isMainActor = true) { restore() } }
                    .alert("Restore Completed", isPresented = Binding({ _restoreCompletedAlertPresented.wrappedValue }, { it -> _restoreCompletedAlertPresented.wrappedValue = it }), actions = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button("Sign In") { restoring = true; Task(isMainActor = true) { login() } }.Compose(composectx)
                            // The Sign In action above sets restoring before its Task starts, so
                            // the spinner appears at once. This cancel-role OK closes the alert
                            // without signing in.
                            Button("OK", role = ButtonRole.cancel) { }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }, message = { -> Text("No purchase of \u201c${game.title}\u201d was found. Bought it on the web? Sign in to your account.") })
                    .alert("Restore failed", isPresented = Binding({ _restoreFailureAlertPresented.wrappedValue }, { it -> _restoreFailureAlertPresented.wrappedValue = it }), actions = { -> Button("OK") { } })
                    .alert("Sign-in failed", isPresented = Binding({ _loginFailureAlertPresented.wrappedValue }, { it -> _loginFailureAlertPresented.wrappedValue = it }), actions = { -> Button("OK") { } })
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Set first so the spinner replaces the button for the whole restore.
     */
    internal suspend fun restore() {
        restoring = true
        try {
            purchases.restorePurchases()
            // If the game is owned after the restore, nothing more happens. Only a still-missing
            // ad-free purchase raises the alert offering sign-in.
            if (!game.purchasedAdfree(purchases.purchases)) {
                restoreCompletedAlertPresented = true
            }
        } catch (error: Throwable) {
            // Any throwable from the restore is logged and then shown through the failure alert.
            logger.recordError(error.aserror(), "Error restoring purchases")
            restoreFailureAlertPresented = true
        } finally {
            // Runs after both success and failure, so the button comes back and its pending alert
            // can show.
            restoring = false
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is replaced by one kept with rememberSaveable, so the flags survive
        // recomposition and saved-state restore; on the first pass the initial State is kept.
        val rememberedRestoring by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restoring) }
        _restoring = rememberedRestoring
        val rememberedRestoreCompletedAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restoreCompletedAlertPresented) }
        _restoreCompletedAlertPresented = rememberedRestoreCompletedAlertPresented
        val rememberedRestoreFailureAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restoreFailureAlertPresented) }
        _restoreFailureAlertPresented = rememberedRestoreFailureAlertPresented
        val rememberedLoginFailureAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loginFailureAlertPresented) }
        _loginFailureAlertPresented = rememberedLoginFailureAlertPresented

        this.colorScheme = EnvironmentValues.shared.colorScheme
        this.webAuthenticationSession = EnvironmentValues.shared.webAuthenticationSession
        // Force-unwrapped: an ancestor must provide a Purchases object, or this view crashes when
        // composed.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
