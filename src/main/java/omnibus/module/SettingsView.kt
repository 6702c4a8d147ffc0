/*
 * Shows the app's Settings screen: a navigation stack around one list of sections for game
 * display, the status bar, notifications, game service sign-in, downloads, help, beta and
 * developer options, and about. Evaluate first swaps in the remembered State and AppStorage
 * instances and pulls the shared Games, NavigationStateManager, NotificationSubscriptionStatus and
 * Purchases objects from the environment, and only then lets body read them. Rows write straight
 * to the AppStorage-backed properties, so a change is stored and redrawn at once; choiceRow,
 * switchRow and navigationRow give the sections their shape. Slower work such as sign-in, going
 * offline and opening the support mail runs in main-actor Tasks and reports back through state
 * flags bound to alerts. One navigation path binding is shared with the screens that can open a
 * game, and a pending message left on NavigationStateManager is shown once and then cleared.
 */
package omnibus.module

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.authentication.services.webAuthenticationSession
import skip.foundation.Bundle
import skip.foundation.URL
import skip.game.services.SkipGameServices
import skip.lib.Task
import skip.lib.aserror
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Label
import skip.ui.Link
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.NavigationLink
import skip.ui.NavigationPath
import skip.ui.NavigationStack
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.Section
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The Settings tab: how games look (colour scheme, font, text size, page-curl animation), the
/// status bar, notifications, Play Games sign-in, downloads and logs, beta mode, and about/support.
internal class SettingsView: View {
    /**
     * The stack's path. The same binding is handed to GameDetailView and CustomGameView, so
     * screens they open push onto this stack rather than starting a new one.
     */
    private var _navigationPath: State<NavigationPath> = State(NavigationPath())
    // The display settings are read by the game web view under the same keys.
    private var _preferredBackground: AppStorage<ChoiceScriptColorScheme> = AppStorage(ChoiceScriptColorScheme.unspecified, AppStorageKeys.preferredBackground, serializer = { it.rawValue }, deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null })
    // "preferredFamily" is one of the game's globalized variables (ChoiceScriptWebView.globalizedVariables).
    private var _preferredFamily: AppStorage<ChoiceScriptFontFamily> = AppStorage(ChoiceScriptFontFamily.serif, "preferredFamily", serializer = { it.rawValue }, deserializer = { if (it is String) ChoiceScriptFontFamily(it) else null })
    /**
     * Zoom factor for game text, where 1.0 means body size; setZoom keeps it between minZoom and
     * maxZoom in whole zoomStep increments.
     */
    private var _preferredZoom: AppStorage<Double> = AppStorage(1.0, AppStorageKeys.preferredZoom)
    /**
     * Stored as the preference's Int raw value; the deserializer returns null for any stored value
     * that is not an Int.
     */
    private var _preferredAnimation: AppStorage<PreferredAnimationPreference> = AppStorage(PreferredAnimationPreference.unset, AppStorageKeys.preferredAnimation, serializer = { it.rawValue }, deserializer = { if (it is Int) PreferredAnimationPreference(it) else null })
    /**
     * Off by default; the Display section's switch writes it directly.
     */
    private var _statusBarVisible: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.statusBarVisible)
    /**
     * Flipping it through the Beta switch also starts refreshGames, and it gates the developer
     * switch and the password field.
     */
    private var _betaMode: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.betaMode)
    /**
     * Passed to PrecacheController.precacheGame for every game that goOffline updates, and edited
     * in the Beta section's text field.
     */
    private var _betaPassword: AppStorage<String> = AppStorage("<beta-password>", AppStorageKeys.betaPassword)
    // The developer screens (Custom Game, Game State, Achievements) show in developer mode.
    private var _devMode: AppStorage<Boolean> = AppStorage(false, "devMode")
    /**
     * True means the user switched sign-in off, so it holds the negation of the switch;
     * setGameServicesEnabled writes it together with the shared service's own flag.
     */
    private var _gameServicesAuthenticationDisabled: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.gameServicesAuthenticationDisabled)
    /**
     * Wraps the shared game services object, so its display name and sign-in state are read from
     * it while composing.
     */
    private var _gameServices: Bindable<SkipGameServices> = Bindable(SkipGameServices.shared)
    /**
     * Bound to the "Notifications are off" alert, whose binding sets it back to false when the
     * alert is dismissed.
     */
    private var _notificationPermissionAlertVisible: State<Boolean> = State(false)
    /**
     * Raised by showPendingSettingsMessage when another screen asks Settings to offer the
     * OpenDyslexic font.
     */
    private var _openDyslexicMessageVisible: State<Boolean> = State(false)
    /**
     * True only while goOffline runs; it disables the Go Offline button and shows a progress
     * indicator inside it.
     */
    private var _goingOffline: State<Boolean> = State(false)
    /**
     * Title of the result alert, written by goOffline just before it raises goOfflineAlertVisible.
     */
    private var _goOfflineMessage: State<String> = State("")
    private var _goOfflineAlertVisible: State<Boolean> = State(false)
    /// Swatch size grows with the user's text size.
    private var _swatchSize: ScaledMetric<Double> = ScaledMetric(56.0)
    /**
     * Environment objects: Evaluate assigns each of these from EnvironmentValues.shared on every
     * evaluation, before body reads them.
     */
    private var _games = Environment<Games>()
    private var _navigationStateManager = Environment<NavigationStateManager>()
    private var _notificationSubscriptionStatus = Environment<NotificationSubscriptionStatus>()
    // The web account (SettingsViewAccount.kt).
    private var _login: AppStorage<String> = AppStorage("", AppStorageKeys.login)
    private var _email: AppStorage<String> = AppStorage("", AppStorageKeys.email)
    private var _purchases = Environment<Purchases>()
    /**
     * Both lateinit values are filled in by Evaluate; reading either before the first evaluation
     * throws, as with any unset lateinit property.
     */
    internal lateinit var colorScheme: skip.ui.ColorScheme
    internal lateinit var webAuthenticationSession: skip.authentication.services.WebAuthenticationSession
    internal var login: String
        get() = _login.wrappedValue
        set(newValue) {
            _login.wrappedValue = newValue
        }
    internal var email: String
        get() = _email.wrappedValue
        set(newValue) {
            _email.wrappedValue = newValue
        }
    internal val purchases: Purchases
        get() = _purchases.wrappedValue

    internal var preferredBackground: ChoiceScriptColorScheme
        get() = _preferredBackground.wrappedValue
        set(newValue) {
            _preferredBackground.wrappedValue = newValue
        }
    internal var preferredFamily: ChoiceScriptFontFamily
        get() = _preferredFamily.wrappedValue
        set(newValue) {
            _preferredFamily.wrappedValue = newValue
        }
    internal var preferredZoom: Double
        get() = _preferredZoom.wrappedValue
        set(newValue) {
            _preferredZoom.wrappedValue = newValue
        }
    internal var preferredAnimation: PreferredAnimationPreference
        get() = _preferredAnimation.wrappedValue
        set(newValue) {
            _preferredAnimation.wrappedValue = newValue
        }
    internal var statusBarVisible: Boolean
        get() = _statusBarVisible.wrappedValue
        set(newValue) {
            _statusBarVisible.wrappedValue = newValue
        }
    internal var betaMode: Boolean
        get() = _betaMode.wrappedValue
        set(newValue) {
            _betaMode.wrappedValue = newValue
        }
    internal var betaPassword: String
        get() = _betaPassword.wrappedValue
        set(newValue) {
            _betaPassword.wrappedValue = newValue
        }
    internal var devMode: Boolean
        get() = _devMode.wrappedValue
        set(newValue) {
            _devMode.wrappedValue = newValue
        }
    internal var gameServicesAuthenticationDisabled: Boolean
        get() = _gameServicesAuthenticationDisabled.wrappedValue
        set(newValue) {
            _gameServicesAuthenticationDisabled.wrappedValue = newValue
        }
    internal var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }
    internal var notificationPermissionAlertVisible: Boolean
        get() = _notificationPermissionAlertVisible.wrappedValue
        set(newValue) {
            _notificationPermissionAlertVisible.wrappedValue = newValue
        }
    private var openDyslexicMessageVisible: Boolean
        get() = _openDyslexicMessageVisible.wrappedValue
        set(newValue) {
            _openDyslexicMessageVisible.wrappedValue = newValue
        }
    internal var goingOffline: Boolean
        get() = _goingOffline.wrappedValue
        set(newValue) {
            _goingOffline.wrappedValue = newValue
        }
    internal var goOfflineMessage: String
        get() = _goOfflineMessage.wrappedValue
        set(newValue) {
            _goOfflineMessage.wrappedValue = newValue
        }
    internal var goOfflineAlertVisible: Boolean
        get() = _goOfflineAlertVisible.wrappedValue
        set(newValue) {
            _goOfflineAlertVisible.wrappedValue = newValue
        }
    private val swatchSize: Double
        get() = _swatchSize.wrappedValue
    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    internal var navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
        set(newValue) {
            _navigationStateManager.wrappedValue = newValue
        }
    internal var notificationSubscriptionStatus: NotificationSubscriptionStatus
        get() = _notificationSubscriptionStatus.wrappedValue
        set(newValue) {
            _notificationSubscriptionStatus.wrappedValue = newValue
        }

    /**
     * Takes no arguments; all state comes from the property initialisers above and from Evaluate.
     */
    constructor() {
    }

    /**
     * Composes the sections in a fixed order inside a List, then attaches the title, fonts, the
     * Game destination, three alerts and the pending-message watcher to that List.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            NavigationStack(path = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    List { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            accountSection().Compose(composectx)
                            colorSchemeSection().Compose(composectx)
                            fontFamilySection().Compose(composectx)
                            textSizeSection().Compose(composectx)
                            animationSection().Compose(composectx)
                            displaySection().Compose(composectx)
                            notificationsSection().Compose(composectx)
                            gameServicesSection().Compose(composectx)
                            downloadsSection().Compose(composectx)
                            helpSection().Compose(composectx)
                            betaSection().Compose(composectx)
                            // The Developer section depends on devMode alone, not on betaMode, so
                            // it stays visible if beta mode is turned off while developer mode is
                            // still on.
                            if (devMode) {
                                developerSection().Compose(composectx)
                            }
                            aboutSection().Compose(composectx)
                            // Every ComposeBuilder closure ends with ComposeResult.ok to report
                            // that its children were composed.
                            ComposeResult.ok
                        }
                    }
                    .navigationTitle(LocalizedStringKey("Settings"))
                    .registerFonts()
                    // The game that Custom Game loads opens on this stack.
                    .navigationDestination(for_ = Game::class) { game ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GameDetailView(game = game, onSearchToken = { token ->
                                navigationStateManager.pendingSearchRequest = token
                                navigationStateManager.selectedTab = AppTab.search
                            }, navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })).Compose(composectx)
                            // Search tokens from a game's detail screen are not handled here: they
                            // are stored as the manager's pending search request and the Search
                            // tab is selected, leaving that tab to act on them.
                            ComposeResult.ok
                        }
                    }
                    .alert(LocalizedStringKey("OpenDyslexic"), isPresented = Binding({ _openDyslexicMessageVisible.wrappedValue }, { it -> _openDyslexicMessageVisible.wrappedValue = it }), actions = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(LocalizedStringKey("Use OpenDyslexic")) { preferredFamily = ChoiceScriptFontFamily.dyslexia }.Compose(composectx)
                            // Cancel only dismisses the alert and leaves the font as it was; the
                            // other button switches the stored family to the dyslexia font.
                            Button(LocalizedStringKey("Cancel"), role = ButtonRole.cancel) { }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }, message = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(LocalizedStringKey("Games can be shown in the OpenDyslexic font, designed for readers with dyslexia. You can change it at any time under Game Font.")).Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .alert(goOfflineMessage, isPresented = Binding({ _goOfflineAlertVisible.wrappedValue }, { it -> _goOfflineAlertVisible.wrappedValue = it }), actions = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(LocalizedStringKey("OK")) { }.Compose(composectx)
                            // The go-offline alert uses the result message itself as its title,
                            // and OK only dismisses it.
                            ComposeResult.ok
                        }
                    })
                    .alert(LocalizedStringKey("Notifications are off"), isPresented = Binding({ _notificationPermissionAlertVisible.wrappedValue }, { it -> _notificationPermissionAlertVisible.wrappedValue = it }), actions = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(LocalizedStringKey("Open Settings")) {
                                // The button action is a plain closure, so the call is wrapped in
                                // a main-actor Task.
                                Task(isMainActor = true) { openNotificationSettingsFromReminder() }
                            }.Compose(composectx)
                            Button(LocalizedStringKey("Cancel"), role = ButtonRole.cancel) { }.Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .onChange(of = navigationStateManager.pendingSettingsMessage, initial = true) { _, message -> showPendingSettingsMessage(message) }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    /// A message another screen left for Settings is shown once, then cleared.
    private fun showPendingSettingsMessage(message: SettingsMessage?) {
        // Clearing the message below sets it to null, which fires onChange again; this early
        // return makes that second call do nothing.
        if (message == null) {
            return
        }
        when (message) {
            // Each message case maps to the flag of the alert that shows it; opendyslexic raises
            // the font offer.
            SettingsMessage.opendyslexic -> openDyslexicMessageVisible = true
        }
        // Clearing right after raising the flag shows the message only once; because onChange uses
        // initial = true, a message left in place would be shown again each time Settings is
        // composed anew.
        navigationStateManager.pendingSettingsMessage = null
    }

    // MARK: - Colour scheme

    private fun colorSchemeSection(): View {
        // Every case in allCases gets one swatch in a single horizontal row, keyed by its raw
        // value, and all swatches share the scaled swatchSize.
        return Section(LocalizedStringKey("Color Scheme")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(ChoiceScriptColorScheme.allCases, id = { it.rawValue }) { scheme ->
                            ComposeBuilder { composectx: ComposeContext ->
                                composeColorSchemeOption(scheme, swatchSize, composectx)
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// One colour scheme choice: its preview swatch above its name.
    @Composable
    internal fun composeColorSchemeOption(scheme: ChoiceScriptColorScheme, size: Double, composectx: ComposeContext): ComposeResult {
        // Tapping stores the scheme in preferredBackground; the check mark moves because the
        // preview compares each scheme with that same stored value.
        Button(action = { preferredBackground = scheme }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        composeColorSchemePreview(scheme, size, composectx)
                        // The name is set in the primary colour so the button's tint does not
                        // colour it.
                        Text(colorSchemeLabel(scheme)).font(Font.caption).foregroundStyle(Color.primary).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        })
        .accessibilityLabel(colorSchemeLabel(scheme))
        .Compose(composectx)
        // The accessibility label gives the button the scheme's name rather than the "Aa" sample
        // text inside the swatch.
        return ComposeResult.ok
    }

    /// A swatch in the scheme's page colour with sample text in its text colour; the selected one
    /// carries a check mark.
    @Composable
    internal fun composeColorSchemePreview(scheme: ChoiceScriptColorScheme, size: Double, composectx: ComposeContext): ComposeResult {
        // The swatch uses the scheme's own foreground and background colours, so it shows how that
        // scheme looks whatever the app's current appearance.
        Text("Aa")
            .font(Font.title)
            .foregroundColor(scheme.foregroundColor)
            .frame(width = size, height = size)
            .background(scheme.backgroundColor)
            .cornerRadius(8.0)
            .overlay { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (scheme == preferredBackground) {
                        // Only the swatch equal to preferredBackground gets the overlay, so at
                        // most one swatch is marked.
                        Image(systemName = "checkmark.circle.fill").Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
        return ComposeResult.ok
    }

    // MARK: - Game font

    private fun fontFamilySection(): View {
        return Section(LocalizedStringKey("Game Font")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ForEach(ChoiceScriptFontFamily.allCases, id = { it.rawValue }) { family ->
                    ComposeBuilder { composectx: ComposeContext ->
                        choiceRow(fontFamilyLabel(family), family == preferredFamily, Font.custom(family.fontName, Double.body)) {
                            preferredFamily = family
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // MARK: - Text size

    private fun textSizeSection(): View {
        return Section(LocalizedStringKey("Text Size")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Button(action = { setZoom(preferredZoom - zoomStep) }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image(systemName = "minus.circle").accessibilityLabel(LocalizedStringKey("Smaller text")).Compose(composectx)
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        Spacer().Compose(composectx)
                        // The label shows the zoom as a percentage and is itself drawn in the
                        // chosen family at body size times the zoom, so at zoom 1.5 it reads 150%
                        // at half again the body size.
                        Text(zoomLabel(preferredZoom)).font(Font.custom(preferredFamily.fontName, Double.body * preferredZoom)).Compose(composectx)
                        Spacer().Compose(composectx)
                        Button(action = { setZoom(preferredZoom + zoomStep) }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image(systemName = "plus.circle").accessibilityLabel(LocalizedStringKey("Larger text")).Compose(composectx)
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Keeps the zoom within its range, rounded to whole steps so repeated taps do not drift
    /// (the steps are divided by the steps per unit, so 12 steps store exactly 1.2).
    private fun setZoom(zoom: Double) {
        // From 1.1 the plus button passes about 1.2000000000000002; divided by 0.1 that rounds to
        // 12 and comes back as 1.2. At 2.0 plus gives 2.1, clamped to 2.0; at 0.5 minus gives 0.4,
        // clamped to 0.5. Math.round returns a Long, which the division by 1 / zoomStep (10.0)
        // turns back into a Double.
        preferredZoom = Math.round(zoom.coerceIn(minZoom, maxZoom) / zoomStep) / (1 / zoomStep)
    }

    // MARK: - Page-curl animation

    private fun animationSection(): View {
        // The options are listed explicitly in the order Ask Me, On, Off, so a new preference case
        // appears here only once it is added to this list.
        return Section(LocalizedStringKey("Page-Curl Animation")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                for (preference in listOf(PreferredAnimationPreference.unset, PreferredAnimationPreference.enabled, PreferredAnimationPreference.disabled)) {
                    choiceRow(animationPreferenceLabel(preference), preference == preferredAnimation) {
                        preferredAnimation = preference
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    // MARK: - Status bar and notifications

    private fun displaySection(): View {
        return Section(LocalizedStringKey("Display")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                switchRow("Show Status Bar", statusBarVisible) { statusBarVisible = it }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// The switch turns notifications about new games on (asking the system first) or off. While
    /// they are off, the reminder explains what they bring.
    internal fun notificationsSection(): View {
        return Section(LocalizedStringKey("Notifications")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                switchRow("New Game Notifications", notificationSubscriptionStatus.subscriptionStatus == true) { on ->
                    if (on) {
                        // Turning on goes through checkNotificationPermission in a Task and
                        // changes no local state, so the switch keeps showing off until the
                        // subscription status itself changes.
                        Task(isMainActor = true) { checkNotificationPermission() }
                    } else {
                        // Turning off unsubscribes straight away, without asking first.
                        notificationSubscriptionStatus.unsubscribe()
                    }
                }.Compose(composectx)
                // The switch shows on only when the status equals true, and the reminder appears
                // only when it equals false.
                if (notificationSubscriptionStatus.subscriptionStatus == false) {
                    NotificationsReminderView().Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    // MARK: - Play Games

    /// Sign-in to the game service happens at launch unless the user turned it off here.
    internal fun gameServicesSection(): View {
        // The section header and the switch title both come from the service's display name, so
        // they follow whatever name the shared object reports.
        val name = gameServices.serviceDisplayName
        return Section(LocalizedStringKey(name)) { ->
            ComposeBuilder { composectx: ComposeContext ->
                switchRow("Sign in to ${name}", !gameServicesAuthenticationDisabled) { on -> setGameServicesEnabled(on) }.Compose(composectx)
                // Three outcomes: signed in shows a note; not signed in with sign-in allowed
                // offers a Sign In button; sign-in switched off and not signed in shows nothing
                // more.
                if (gameServices.isAuthenticated) {
                    Text(LocalizedStringKey("Signed in.")).foregroundStyle(Color.secondary).Compose(composectx)
                } else if (!gameServicesAuthenticationDisabled) {
                    Button(LocalizedStringKey("Sign In")) {
                        Task(isMainActor = true) { signInToGameServices() }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    /**
     * Writes the stored flag and the shared service's flag together so they agree. Turning sign-in
     * off makes no sign-out call here.
     */
    private fun setGameServicesEnabled(enabled: Boolean) {
        gameServicesAuthenticationDisabled = !enabled
        gameServices.authenticationDisabled = !enabled
        if (enabled) {
            // Enabling also tries to sign in straight away rather than waiting for the next
            // launch.
            Task(isMainActor = true) { signInToGameServices() }
        }
    }

    private suspend fun signInToGameServices() {
        try {
            // A failed sign-in is only recorded in the log; no alert is shown.
            gameServices.authenticate()
        } catch (error: Throwable) {
            logger.recordError(error.aserror(), "Game services sign-in failed")
        }
    }

    // MARK: - Downloads, logs, troubleshooting

    private fun downloadsSection(): View {
        return Section(LocalizedStringKey("Downloads")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                navigationRow("Downloaded Games", "arrow.down.circle") { DownloadedGamesView() }.Compose(composectx)
                // The action only starts goOfflineFromSettings in a Task; the disabled modifier on
                // goingOffline stops a second tap while a run is in progress.
                Button(action = { Task(isMainActor = true) { goOfflineFromSettings() } }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(LocalizedStringKey("Go Offline")).Compose(composectx)
                                Spacer().Compose(composectx)
                                // The progress indicator shows only while goingOffline is true,
                                // that is, for the length of a goOffline run.
                                if (goingOffline) {
                                    PlatformIndeterminateProgressView().Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }).disabled(goingOffline).Compose(composectx)
                // Caption under the button explaining what going offline does.
                Text(LocalizedStringKey("Brings every downloaded game up to date so it can be played without a connection.")).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun helpSection(): View {
        return Section(LocalizedStringKey("Help")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                navigationRow("Troubleshooting", "wrench.and.screwdriver") { TroubleshootingView() }.Compose(composectx)
                navigationRow("Error Logs", "exclamationmark.triangle") { ErrorLogsView() }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Updates every downloaded game that the catalogue knows, one after another, and reports how
    /// many could not be updated.
    internal suspend fun goOffline() {
        // Set before the loop and cleared after it, so the button stays disabled and the indicator
        // stays visible for the whole run.
        goingOffline = true
        var failed = 0
        var updated = 0
        // Games are updated one at a time, in the order allCachedGameIds returns them; a failure
        // is logged and counted, and the loop goes on with the next id.
        for (gameId in PrecacheController.allCachedGameIds()) {
            // Cached ids the catalogue does not know are skipped and counted neither as updated
            // nor as failed.
            val game = games.allGames[gameId] ?: continue
            try {
                // The stored beta password is passed along for every game.
                PrecacheController.precacheGame(game, betaPassword)
                updated += 1
            } catch (error: Throwable) {
                logger.recordError(error.aserror(), "Go offline: precacheGame ${gameId} failed")
                failed += 1
            }
        }
        goingOffline = false
        // With five cached ids, one unknown to the catalogue and one failing, updated is 3 and
        // failed is 1, giving "1 of 4 downloaded games could not be updated." With no cached games
        // the message reads "0 downloaded games are ready to play offline."
        goOfflineMessage = if (failed == 0) "${updated} downloaded games are ready to play offline." else "${failed} of ${updated + failed} downloaded games could not be updated."
        // The alert is raised only after the message is set, so its title is the new result.
        goOfflineAlertVisible = true
    }

    // MARK: - Beta

    private fun betaSection(): View {
        return Section(LocalizedStringKey("Beta")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                switchRow("Beta Mode", betaMode) { on ->
                    betaMode = on
                    // The catalogue differs in beta mode, so it is fetched again at once.
                    Task(isMainActor = true) { refreshGames() }
                }.Compose(composectx)
                // The developer switch and the password field appear only while beta mode is on.
                // Turning beta mode off hides them but leaves the stored devMode and password as
                // they were.
                if (betaMode) {
                    switchRow("Developer Mode", devMode) { on -> devMode = on }.Compose(composectx)
                    // Sent as HTTP Basic credentials when beta games are downloaded.
                    ComposeView { composectx: ComposeContext ->
                        OutlinedTextField(value = betaPassword, onValueChange = { betaPassword = it }, modifier = composectx.modifier, label = { MaterialText("Beta Password") }, singleLine = true)
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    /**
     * Its three rows each push a screen built by navigationRow's destination closure;
     * CustomGameView also gets the stack's path binding.
     */
    private fun developerSection(): View {
        return Section(LocalizedStringKey("Developer")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                navigationRow("Custom Game", "gamecontroller") { CustomGameView(Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) }.Compose(composectx)
                navigationRow("Game State", "doc.text") { GameStateView() }.Compose(composectx)
                navigationRow("Achievements", "star") { RefreshAchievementsView() }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // MARK: - About

    internal fun aboutSection(): View {
        return Section(LocalizedStringKey("About")) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(LocalizedStringKey("Version")).Compose(composectx)
                        Spacer().Compose(composectx)
                        // Falls back to "unknown" when the bundle has no short version string or
                        // it is not a String.
                        Text(version).foregroundStyle(Color.secondary).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // Opens the privacy policy address held in the companion object.
                Link(privacyPolicyURL) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(LocalizedStringKey("Privacy Policy")).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Button(LocalizedStringKey("Contact Support")) {
                    // openSupport is a suspend function, so the button starts it in a main-actor
                    // Task.
                    Task(isMainActor = true) { openSupport() }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // MARK: - Rows

    /// A row that selects one option; the chosen one carries a check mark.
    private fun choiceRow(title: String, selected: Boolean, font: Font? = null, action: () -> Unit): View {
        // Passing null as the font keeps the Text's default font, which the page-curl rows use;
        // the font family rows pass their own font.
        return Button(action = action, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(title).font(font).foregroundStyle(Color.primary).Compose(composectx)
                        Spacer().Compose(composectx)
                        // The check mark appears only on the row whose selected flag is true,
                        // which the callers compute by comparing with the stored value.
                        if (selected) {
                            Image(systemName = "checkmark").Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        })
    }

    /// A titled row with a Material switch.
    private fun switchRow(title: String, isOn: Boolean, onChange: (Boolean) -> Unit): View {
        // The title goes to Text as a plain String, while navigationRow wraps its title in a
        // LocalizedStringKey.
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).Compose(composectx)
                Spacer().Compose(composectx)
                // The Material Switch is controlled: it shows isOn and only reports taps through
                // onChange, so the row changes only when the caller's state changes.
                ComposeView { composectx: ComposeContext ->
                    Switch(checked = isOn, onCheckedChange = onChange, modifier = composectx.modifier)
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// A row that pushes a sub-screen.
    internal fun navigationRow(title: String, systemImage: String, destination: () -> View): View {
        // The destination closure is called inside the link's destination builder rather than
        // here, when the row is built.
        return NavigationLink(destination = { ->
            ComposeBuilder { composectx: ComposeContext ->
                destination().Compose(composectx)
                ComposeResult.ok
            }
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Label(LocalizedStringKey(title), systemImage = systemImage).Compose(composectx)
                ComposeResult.ok
            }
        })
    }

    /**
     * Order matters: the remembered instances and environment objects must be in place before
     * super.Evaluate runs body, which reads them.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State and AppStorage is swapped for its remembered instance before the body reads it.
        val rememberedNavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        // Without this swap each evaluation would start from the freshly built State and
        // AppStorage instances and lose the path and alert flags; rememberSaveable also keeps them
        // across saved-state restores through the context's saver.
        _navigationPath = rememberedNavigationPath
        val rememberedPreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedPreferredBackground
        val rememberedPreferredFamily by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptFontFamily>, Any>) { mutableStateOf(_preferredFamily) }
        _preferredFamily = rememberedPreferredFamily
        val rememberedPreferredZoom by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Double>, Any>) { mutableStateOf(_preferredZoom) }
        _preferredZoom = rememberedPreferredZoom
        val rememberedPreferredAnimation by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<PreferredAnimationPreference>, Any>) { mutableStateOf(_preferredAnimation) }
        _preferredAnimation = rememberedPreferredAnimation
        val rememberedStatusBarVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_statusBarVisible) }
        _statusBarVisible = rememberedStatusBarVisible
        val rememberedBetaMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_betaMode) }
        _betaMode = rememberedBetaMode
        val rememberedBetaPassword by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_betaPassword) }
        _betaPassword = rememberedBetaPassword
        val rememberedDevMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_devMode) }
        _devMode = rememberedDevMode
        val rememberedGameServicesAuthenticationDisabled by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_gameServicesAuthenticationDisabled) }
        _gameServicesAuthenticationDisabled = rememberedGameServicesAuthenticationDisabled
        val rememberedNotificationPermissionAlertVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_notificationPermissionAlertVisible) }
        _notificationPermissionAlertVisible = rememberedNotificationPermissionAlertVisible
        val rememberedOpenDyslexicMessageVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_openDyslexicMessageVisible) }
        _openDyslexicMessageVisible = rememberedOpenDyslexicMessageVisible
        val rememberedGoingOffline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_goingOffline) }
        _goingOffline = rememberedGoingOffline
        val rememberedGoOfflineMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_goOfflineMessage) }
        _goOfflineMessage = rememberedGoOfflineMessage
        val rememberedGoOfflineAlertVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_goOfflineAlertVisible) }
        _goOfflineAlertVisible = rememberedGoOfflineAlertVisible

        // The force unwraps require ContentView to have put these objects into the environment.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        _notificationSubscriptionStatus.wrappedValue = EnvironmentValues.shared.environmentObject(type = NotificationSubscriptionStatus::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        // The colour scheme and the web authentication session are read again on every evaluation,
        // so they follow the current environment.
        colorScheme = EnvironmentValues.shared.colorScheme
        webAuthenticationSession = EnvironmentValues.shared.webAuthenticationSession

        // Composition goes on through View's own Evaluate, which renders body with the state set
        // up above.
        return super.Evaluate(context, options)
    }

    companion object {
        /**
         * Zoom runs from 0.5 to 2.0 in steps of 0.1, giving 16 settings labelled 50% to 200%.
         */
        private const val minZoom = 0.5
        private const val maxZoom = 2.0
        private const val zoomStep = 0.1

        /**
         * Opened by the About section's Privacy Policy link.
         */
        internal val privacyPolicyURL: URL = URL(string = "https://www.game-publisher.example/privacy")

        /// The app's version name, as GamesRefreshFetch reads it.
        internal val version: String
            get() = Bundle.main.infoDictionary?.get("CFBundleShortVersionString") as? String ?: "unknown"

        /**
         * The unspecified scheme is labelled Automatic; every other scheme shows its capitalized
         * name.
         */
        internal fun colorSchemeLabel(scheme: ChoiceScriptColorScheme): String = if (scheme == ChoiceScriptColorScheme.unspecified) "Automatic" else scheme.capitalized

        internal fun fontFamilyLabel(family: ChoiceScriptFontFamily): String = family.display

        /**
         * Labels for the page-curl choices: an unset preference reads Ask Me.
         */
        internal fun animationPreferenceLabel(preference: PreferredAnimationPreference): String {
            return when (preference) {
                PreferredAnimationPreference.unset -> "Ask Me"
                PreferredAnimationPreference.enabled -> "On"
                PreferredAnimationPreference.disabled -> "Off"
            }
        }

        /**
         * Rounds to the nearest whole percent: 1.1 times 100 is 110.00000000000001 in floating
         * point and is shown as 110%.
         */
        internal fun zoomLabel(zoom: Double): String = "${Math.round(zoom * 100.0)}%"

        /// Opens a support e-mail that already names the app version and the device.
        internal suspend fun openSupport() {
            try {
                // The body starts with two blank lines for the user's own text, then a separator
                // line, the app version, and the device's Android release and model.
                TroubleshootingSupport.openMailto(subject = "Omnibus support", body = "\n\n--\nVersion ${version}\nAndroid ${android.os.Build.VERSION.RELEASE} (${android.os.Build.MODEL})")
            } catch (error: Throwable) {
                // A failure to open the mail is only recorded in the log, so the Contact Support
                // button shows nothing to the user.
                logger.recordError(error.aserror(), "Opening support mail failed")
            }
        }
    }
}
