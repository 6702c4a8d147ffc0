/*
 * Renders a sign-in troubleshooting screen: the current sign-in state with sign-in or sign-out
 * actions, a compatibility report on how the device handles browser sign-in, and a plain browser
 * link to the login page. The Sign In button clears earlier feedback and starts a main-actor Task
 * that calls performSignIn. performSignIn wraps SettingsView.login, turns a cancellation into
 * signInCanceled and any other error into signInErrorMessage. The signed-in section is chosen only
 * from the stored login and email, and signOut empties them. Evaluate must run before body,
 * because it rebinds the saved state and fills the environment-backed fields that body and
 * performSignIn read.
 */
package omnibus.module

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.coroutines.cancellation.CancellationException
import skip.authentication.services.WebAuthenticationSession
import skip.authentication.services.webAuthenticationSession
import skip.firebase.analytics.analyticsScreen
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.foundation.localizedDescription
import skip.foundation.removingPercentEncoding
import skip.keychain.Keychain
import skip.lib.Async
import skip.lib.Task
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.type
import skip.ui.AppStorage
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Link
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.UIApplication
import skip.ui.View
import skip.ui.linvokeComposable

/// Sign-in troubleshooting screen for diagnosing Auth Tab issues.
internal class SignInTroubleshootingView: View {
    /**
     * Late-initialized and assigned only in Evaluate from the environment, so reading it earlier,
     * through loginURL for example, throws.
     */
    internal lateinit var colorScheme: ColorScheme
    /**
     * Passed to SettingsView.login during sign-in and assigned in Evaluate from the environment.
     */
    internal lateinit var webAuthenticationSession: WebAuthenticationSession
    /**
     * Reads and writes go through the Environment wrapper, which Evaluate fills with the
     * environment's Purchases object.
     */
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    private var _purchases = Environment<Purchases>()

    /**
     * Stays null until the task modifier builds it, and while null the Compatibility section shows
     * its fallback message.
     */
    internal var diagnostics: AndroidSignInCompatibilityDiagnostics?
        get() = _diagnostics.wrappedValue
        set(newValue) {
            _diagnostics.wrappedValue = newValue
        }
    private var _diagnostics: State<AndroidSignInCompatibilityDiagnostics?> = State(null)
    /**
     * Holds the localized description of the last failed sign-in, and is cleared when a new
     * attempt starts and on sign-out.
     */
    internal var signInErrorMessage: String?
        get() = _signInErrorMessage.wrappedValue
        set(newValue) {
            _signInErrorMessage.wrappedValue = newValue
        }
    private var _signInErrorMessage: State<String?> = State(null)
    private var email: String
        get() = _email.wrappedValue
        set(newValue) {
            _email.wrappedValue = newValue
        }
    /**
     * Backed by app storage under AppStorageKeys.email, so the value outlives this view. The
     * constructor's value is only the default.
     */
    private var _email: AppStorage<String>
    private var login: String
        get() = _login.wrappedValue
        set(newValue) {
            _login.wrappedValue = newValue
        }
    private var _login: AppStorage<String>
    internal var isSigningIn: Boolean
        get() = _isSigningIn.wrappedValue
        set(newValue) {
            _isSigningIn.wrappedValue = newValue
        }
    /**
     * True only while performSignIn runs, and it swaps the Sign In button for a progress row.
     */
    private var _isSigningIn: State<Boolean>
    internal var signInCanceled: Boolean
        get() = _signInCanceled.wrappedValue
        set(newValue) {
            _signInCanceled.wrappedValue = newValue
        }
    /**
     * Set when sign-in ended with a CancellationException, and reset when a new attempt starts or
     * on sign-out.
     */
    private var _signInCanceled: State<Boolean>

    /**
     * Both stored values must be non-empty. For example, login "abc" with email "" still counts as
     * signed out.
     */
    private val isSignedIn: Boolean
        get() = !login.isEmpty && !email.isEmpty
    /**
     * Recomputed on every access from the current colorScheme, so the URL follows light or dark
     * mode.
     */
    private val loginURL: URL
        get() = SettingsView.embeddedLoginURL(colorScheme)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            List {
                ComposeBuilder { composectx: ComposeContext ->
                    if (isSignedIn) {
                        Section {
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(LocalizedStringKey("You're signed in.")).Compose(composectx)
                                Text(email.removingPercentEncoding ?: email).Compose(composectx)
                                Button(LocalizedStringKey("Sign Out"), ButtonRole.destructive) {
                                    signOut()
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    } else {
                        Section {
                            ComposeBuilder { composectx: ComposeContext ->
                                if (isSigningIn) {
                                    HStack {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(LocalizedStringKey("Signing in…")).Compose(composectx)
                                            Spacer().Compose(composectx)
                                            PlatformIndeterminateProgressView().Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                } else {
                                    Button(LocalizedStringKey("Sign In")) {
                                        // Resets both feedback flags first, so text from a
                                        // previous attempt does not appear next to the progress
                                        // row.
                                        signInCanceled = false
                                        signInErrorMessage = null
                                        // Runs on the main actor because performSignIn writes view
                                        // state that the body reads.
                                        Task(isMainActor = true) {
                                            performSignIn()
                                        }
                                    }.Compose(composectx)
                                }
                                // These lines sit outside the isSigningIn branch, so the last
                                // outcome stays visible below the Sign In button.
                                if (signInCanceled) {
                                    Text(LocalizedStringKey("Canceled.")).foregroundStyle(Color.secondary).Compose(composectx)
                                }
                                val msg = signInErrorMessage
                                if (msg != null) {
                                    Text(msg).foregroundStyle(Color.red).Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    Section(LocalizedStringKey("Compatibility")) {
                        ComposeBuilder { composectx: ComposeContext ->
                            linvokeComposable l@{
                                val diagnostics = this.diagnostics
                                if (diagnostics != null) {
                                    SignInDiagnosticsRow("Android version", "${diagnostics.androidRelease} (API ${diagnostics.sdkInt})").Compose(composectx)
                                    SignInDiagnosticsRow("Custom Tabs browser package", diagnostics.customTabsPackageName ?: "(none)").Compose(composectx)
                                    SignInDiagnosticsRow("Auth Tab supported", if (diagnostics.isAuthTabSupported) "Yes" else "No").Compose(composectx)
                                    // The sign-in method follows the Auth Tab check alone: Auth
                                    // Tab when supported, otherwise Custom Tabs.
                                    SignInDiagnosticsRow("Sign-in method", if (diagnostics.isAuthTabSupported) "Auth Tab" else "Custom Tabs (fallback)").Compose(composectx)
                                    SignInDiagnosticsRow("Callback URL scheme", diagnostics.callbackURLScheme).Compose(composectx)
                                    SignInDiagnosticsRow("App handles auth callback", if (diagnostics.canHandleCallback) "Yes" else "No").Compose(composectx)
                                    // canHandleCallback is false whenever the probe intent
                                    // resolved to another package or to nothing.
                                    if (!diagnostics.canHandleCallback) {
                                        Text("This app does not appear in the intent filter for ${diagnostics.testCallbackURL}. Sign-in may fail to return to the app.").font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
                                    }
                                    return@l Unit
                                } else {
                                    return@l Text(LocalizedStringKey("Could not read device compatibility (no Android activity).")).foregroundStyle(Color.secondary).Compose(composectx)
                                }
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Section(LocalizedStringKey("Sign in via browser")) {
                        ComposeBuilder { composectx: ComposeContext ->
                            Link(loginURL) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(loginURL.absoluteString).font(Font.caption).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            Text(LocalizedStringKey("Opens the login page in your default browser. After signing in, you should be redirected back to the app.")).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey("Sign In"))
            .analyticsScreen("Sign In Troubleshooting", "${type(this)}")
            .task {
                // Collect how this device handles the browser-based sign-in flow
                val activity = UIApplication.shared.androidActivity ?: return@task
                // With a null package list, the Custom Tabs helper looks for a Custom Tabs-capable
                // browser and returns null when it finds none.
                val pkg = CustomTabsClient.getPackageName(activity, null)
                // A sample callback URL built from the service's scheme and a fixed host, used
                // only to probe intent resolution here.
                val callbackUrl = "${SignInService.callbackURLScheme}://localtest"
                val mockIntent = Intent(Intent.ACTION_VIEW, Uri.parse(callbackUrl))
                // MATCH_DEFAULT_ONLY limits the match to activities that accept the DEFAULT
                // category, as an implicit VIEW intent requires.
                val resolveInfo = activity.packageManager.resolveActivity(mockIntent, PackageManager.MATCH_DEFAULT_ONLY)
                val packageName = activity.packageName
                // Safe calls turn a missing match into null, which never equals the package name,
                // so canHandle is false.
                val canHandle = resolveInfo?.activityInfo?.packageName == packageName

                // Assigning this State-backed value refreshes the Compatibility section with the
                // collected details.
                diagnostics = AndroidSignInCompatibilityDiagnostics(
                    androidRelease = Build.VERSION.RELEASE,
                    sdkInt = Build.VERSION.SDK_INT,
                    customTabsPackageName = pkg,
                    isAuthTabSupported = pkg != null && CustomTabsClient.isAuthTabSupported(activity, pkg),
                    callbackURLScheme = SignInService.callbackURLScheme,
                    canHandleCallback = canHandle,
                    testCallbackURL = callbackUrl
                )
            }
            .Compose(composectx)
        }
    }

    /**
     * Callers run this inside the main-actor Task started by the Sign In button.
     */
    internal suspend fun performSignIn() {
        Async.run {
            // Set before the login call so the body shows the progress row for the whole attempt.
            isSigningIn = true
            try {
                // SettingsView.login completes the login from the session's callback URL: it stores
                // login and email, which brings up the signed-in section.
                SettingsView.login(webAuthenticationSession, purchases, colorScheme)
            } catch (e: CancellationException) {
                signInCanceled = true
            } catch (e: Throwable) {
                // Every other failure is turned into an error and shown in red through its
                // localized description.
                signInErrorMessage = e.aserror().localizedDescription
            }
            // Reached after success or after either catch block, which ends the progress row.
            isSigningIn = false
        }
    }

    private fun signOut() {
        // Emptying either stored value makes isSignedIn false, which brings back the Sign In
        // section.
        email = ""
        login = ""
        // Clears every entry in purchases.purchaseOverrides as part of sign-out.
        purchases.purchaseOverrides.removeAll()
        signInCanceled = false
        signInErrorMessage = null
        // A keychain failure is only logged as a warning. The stored values and feedback flags are
        // already cleared by then.
        try {
            Keychain.shared.removeValue(KeychainKeys.loginCookie)
        } catch (e: Throwable) {
            val error = e.aserror()
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendLiteral("failed deleting login cookie from keychain: ")
            interpolation.appendInterpolation(error)
            logger.warning(LogMessage(interpolation))
        }
    }

    // Restores saved view state and reads the environment before evaluating the body
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the same State object across recompositions and saved-state
        // restores, so it replaces the fresh one from the constructor. Constructor arguments
        // therefore only seed the first composition.
        val remembereddiagnostics by rememberSaveable(stateSaver = context.stateSaver as Saver<State<AndroidSignInCompatibilityDiagnostics?>, Any>) { mutableStateOf(_diagnostics) }
        _diagnostics = remembereddiagnostics

        val rememberedisSigningIn by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSigningIn) }
        _isSigningIn = rememberedisSigningIn

        val rememberedsignInCanceled by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_signInCanceled) }
        _signInCanceled = rememberedsignInCanceled

        val rememberedsignInErrorMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_signInErrorMessage) }
        _signInErrorMessage = rememberedsignInErrorMessage

        // Environment values are read again on every Evaluate, so the lateinit fields are set
        // before super.Evaluate runs body.
        this.webAuthenticationSession = EnvironmentValues.shared.webAuthenticationSession
        // The !! throws when no Purchases object has been placed in the environment.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        this.colorScheme = EnvironmentValues.shared.colorScheme

        // The app-storage wrappers are also remembered, so the same instances persist across
        // recompositions.
        val rememberedemail by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_email) }
        _email = rememberedemail

        val rememberedlogin by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_login) }
        _login = rememberedlogin

        return super.Evaluate(context, options)
    }

    /**
     * The trailing privatep parameter keeps this signature apart from the public no-argument
     * constructor, which delegates here.
     */
    private constructor(email: String = "", login: String = "", diagnostics: AndroidSignInCompatibilityDiagnostics? = null, isSigningIn: Boolean = false, signInCanceled: Boolean = false, signInErrorMessage: String? = null, privatep: Nothing? = null) {
        this._email = AppStorage(email, AppStorageKeys.email)
        this._login = AppStorage(login, AppStorageKeys.login)
        this._diagnostics = State(diagnostics)
        this._isSigningIn = State(isSigningIn)
        this._signInCanceled = State(signInCanceled)
        this._signInErrorMessage = State(signInErrorMessage)
    }

    /**
     * Uses every default: empty storage defaults, no diagnostics, not signing in, and no feedback
     * shown.
     */
    constructor(): this(privatep = null) {
    }
}
