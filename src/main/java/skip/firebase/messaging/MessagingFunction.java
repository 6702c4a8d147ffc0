/*
 * Binds a Messaging instance and a case number into a one-argument Kotlin function that forwards
 * to one of two static methods.
 */
package skip.firebase.messaging;

import kotlin.jvm.functions.Function1;

import skip.foundation.Data;

public final class MessagingFunction implements Function1 {
    public final int index;
    public final Messaging messaging;

    public MessagingFunction(Messaging messaging, int index) {
        this.index = index;
        this.messaging = messaging;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        Messaging messaging = this.messaging;
        // Index 0 expects Data and any other index expects a MessagingDelegate. Each cast sits
        // inside its case, so a mismatched argument throws ClassCastException at invoke.
        switch (index) {
            case 0:
                return Messaging.b(messaging, (Data) object);
            default:
                return Messaging.a(messaging, (MessagingDelegate) object);
        }
    }
}
