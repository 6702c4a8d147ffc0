/*
 * Exposes one UNNotificationContent as a one-argument function. Kind 0 passes a skip.lib.Array to
 * UNNotificationContent.handleArray, and any other kind passes a skip.lib.Dictionary to
 * handleDictionary.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class UNNotificationContentInvoker implements Function1 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final UNNotificationContent content;

    public UNNotificationContentInvoker(UNNotificationContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // The argument type must fit kind: an Array given to a non-zero kind, or a Dictionary
            // given to kind 0, throws ClassCastException.
            case 0: return UNNotificationContent.handleArray(this.content, (Array)p0);

            default: return UNNotificationContent.handleDictionary(this.content, (Dictionary)p0);
        }
    }
}
