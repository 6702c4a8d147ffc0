/*
 * Splits a NotificationsReminderView into five Compose content functions: icon, title, message,
 * enable button and dismiss button. lambdaId chooses one. Every call passes the captured view, the
 * ComposeContext, the Composer and the third argument as an int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class NotificationsReminderContentLambda implements Function3 {
public final int lambdaId;
public final NotificationsReminderView view;

public NotificationsReminderContentLambda(NotificationsReminderView notificationsReminderView, int i) {
    this.lambdaId = i;
    this.view = notificationsReminderView;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // For example, lambdaId 3 forwards to enableButtonContent, while lambdaId 4, or an unlisted
    // value such as 9, forwards to dismissButtonContent.
    switch (this.lambdaId) {
        case 0:
            return NotificationsReminderView.iconContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return NotificationsReminderView.titleContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 2:
            return NotificationsReminderView.messageContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 3:
            return NotificationsReminderView.enableButtonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return NotificationsReminderView.dismissButtonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
