/*
 * Tests a WeakLocalPlayerListener against a value captured at construction and returns the boolean
 * boxed. Kind 0 asks isSameListener, and any other kind asks isOtherListener.
 */
package skip.game.services;

import kotlin.jvm.functions.Function1;

/** Tests a listener against the stored value with the predicate selected by {@code kind}. */
public final class LocalPlayerListenerFunction implements Function1 {
    /**
     * The value compared with each listener; it is held as Object, so any type may be captured.
     */
    public final Object value;
    public final int kind;

    public LocalPlayerListenerFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean result;
        switch (kind) {
        case 0:
            result = GKLocalPlayer.isSameListener(value, (WeakLocalPlayerListener) p1);
            break;
        default:
            result = GKLocalPlayer.isOtherListener(value, (WeakLocalPlayerListener) p1);
            break;
        }
        return result;
    }
}
