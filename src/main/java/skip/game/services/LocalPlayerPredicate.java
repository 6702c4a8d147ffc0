/*
 * One-argument predicate over GKLocalPlayer state, chosen by the kind fixed at construction, with
 * the boolean boxed on return.
 */
package skip.game.services;

import kotlin.jvm.functions.Function1;

/** Calls the predicate selected by {@code kind}. */
public final class LocalPlayerPredicate implements Function1 {
    public final int kind;

    public LocalPlayerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean result;
        // The two kinds take different argument types: kind 0 takes a WeakLocalPlayerListener, and
        // other kinds take a GKSavedGame.
        switch (kind) {
        case 0:
            result = GKLocalPlayer.isReleased((WeakLocalPlayerListener) p1);
            break;
        default:
            result = GKLocalPlayer.matchesSavedGame((GKSavedGame) p1);
            break;
        }
        return result;
    }
}
