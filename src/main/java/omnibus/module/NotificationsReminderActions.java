/*
 * Ten zero-argument callbacks over a NotificationsReminderView share this Function0 type. invoke
 * passes the stored view to the static method picked by the index. The targets cover state reads,
 * hiding the alert, the permission request, opening settings after dismissing the alert, and
 * several content builders.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class NotificationsReminderActions implements Function0 {
    public final int index;
    public final NotificationsReminderView view;

    public NotificationsReminderActions(NotificationsReminderView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0–8 reaches the alert-buttons builder.
        switch (index) {
            case 0: return NotificationsReminderView.permissionAlertVisibilityState(view);
            case 1: return NotificationsReminderView.lastPlayedIdState(view);
            case 2: return NotificationsReminderView.rowContentBuilder(view);
            case 3: return NotificationsReminderView.hideAlert(view);
            case 4: return NotificationsReminderView.dismissAlertAndOpenSettings(view);
            case 5: return NotificationsReminderView.rowLabelBuilder(view);
            case 6: return NotificationsReminderView.requestNotificationPermission(view);
            case 7: return NotificationsReminderView.composeBannerBuilder(view);
            case 8: return NotificationsReminderView.isAlertVisible(view);
            default: return NotificationsReminderView.alertButtonsBuilder(view);
        }
    }
}
