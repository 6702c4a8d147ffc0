/*
 * Shows a card with a bell icon, a headline, a message that names the last-played game when the
 * catalogue knows it, and a Turn On Notifications button. That button starts a main-actor task
 * that calls requestNotificationPermissionAlert. An alert is bound to
 * notificationPermissionAlertVisible: Open Settings hides it and then calls
 * openNotificationSettingsFromReminder in a task, while Cancel only hides it. Evaluate has to run
 * first, because it restores the stored id and the alert flag and loads the environment objects
 * that message reads.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Task
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Asks the reader to turn on notifications about new games while they are off. When the system
/// refuses, an alert offers the app's notification settings instead.
internal class NotificationsReminderView: View {
    /**
     * This uses the same AppStorage key that LibraryView reads, so both views follow whichever
     * game was played last. Here it is only read.
     */
    private var _lastPlayedId: AppStorage<String> = AppStorage("", AppStorageKeys.lastPlayedGameId)
    /**
     * Starts false and is flipped back to false by both alert buttons. The alert's binding reads
     * and writes this box directly.
     */
    private var _notificationPermissionAlertVisible: State<Boolean> = State(false)
    private var _notificationSubscriptionStatus = Environment<NotificationSubscriptionStatus>()
    private var _games = Environment<Games>()

    private val lastPlayedId: String
        get() = _lastPlayedId.wrappedValue
    internal var notificationPermissionAlertVisible: Boolean
        get() = _notificationPermissionAlertVisible.wrappedValue
        set(newValue) {
            _notificationPermissionAlertVisible.wrappedValue = newValue
        }
    internal var notificationSubscriptionStatus: NotificationSubscriptionStatus
        get() = _notificationSubscriptionStatus.wrappedValue
        set(newValue) {
            _notificationSubscriptionStatus.wrappedValue = newValue
        }
    private var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }

    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Image(systemName = "bell.badge").font(Font.title).Compose(composectx)
                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(LocalizedStringKey("Hear about new games")).font(Font.headline).Compose(composectx)
                            Text(message()).font(Font.subheadline).foregroundStyle(Color.secondary).Compose(composectx)
                            // The request runs in a main-actor task, so the button action returns
                            // at once.
                            Button(LocalizedStringKey("Turn On Notifications")) {
                                Task(isMainActor = true) { requestNotificationPermissionAlert() }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .alert(LocalizedStringKey("Notifications are off"), isPresented = Binding({ _notificationPermissionAlertVisible.wrappedValue }, { it -> _notificationPermissionAlertVisible.wrappedValue = it }), actions = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(LocalizedStringKey("Open Settings")) {
                        // The flag is cleared before the settings task starts, so the alert closes
                        // in the same step as the tap.
                        notificationPermissionAlertVisible = false
                        Task(isMainActor = true) { openNotificationSettingsFromReminder() }
                    }.Compose(composectx)
                    Button(LocalizedStringKey("Cancel"), role = ButtonRole.cancel) { notificationPermissionAlertVisible = false }.Compose(composectx)
                    ComposeResult.ok
                }
            }, message = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(LocalizedStringKey("Notifications for this app are turned off on this device. You can turn them on in the app's notification settings.")).Compose(composectx)
                    ComposeResult.ok
                }
            })
            .Compose(composectx)
        }
    }

    /// Names the game played last, when the catalogue knows it.
    private fun message(): String {
        // If the stored id maps to a game titled "Dragon", the message reads "Liked “Dragon”? …".
        // If the id is not in allGames, the lookup yields null and the generic sentence is used.
        val title = games.allGames[lastPlayedId]?.title
        if (title == null) {
            return "Get a notification when a new game comes out."
        }
        return "Liked \u201c${title}\u201d? Get a notification when a new game comes out."
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Remembering the storage and State boxes keeps the alert open and the id stable across
        // recompositions. Without this, each pass would start again from a new false flag.
        val rememberedLastPlayedId by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_lastPlayedId) }
        _lastPlayedId = rememberedLastPlayedId
        val rememberedNotificationPermissionAlertVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_notificationPermissionAlertVisible) }
        _notificationPermissionAlertVisible = rememberedNotificationPermissionAlertVisible
        // ContentView puts both objects into the environment.
        _notificationSubscriptionStatus.wrappedValue = EnvironmentValues.shared.environmentObject(type = NotificationSubscriptionStatus::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        return super.Evaluate(context, options)
    }
}
