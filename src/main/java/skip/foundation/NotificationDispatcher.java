/*
 * Binds a Notification to one of two Notification helpers so it can be passed as a one-argument
 * function. Kind 0 treats the argument as a user-info Dictionary, and any other kind passes it on
 * untyped as the object.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

/** Calls the notification function selected by {@code kind}. */
public final class NotificationDispatcher implements Function1 {
    /**
     * Supplied as the first argument to both helpers.
     */
    public final Notification notification;
    public final int kind;

    public NotificationDispatcher(Notification notification, int kind) {
        this.kind = kind;
        this.notification = notification;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return Notification.withUserInfo(notification, (Dictionary) p1);
        default:
            return Notification.withObject(notification, p1);
        }
    }
}
