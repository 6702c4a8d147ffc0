/*
 * Supplies an access point on invoke: kind 0 calls makeShared, and every other kind calls
 * makeDefault, so only 0 reaches the shared factory.
 */
package skip.game.services;

import kotlin.jvm.functions.Function0;

/** Supplies the access point value selected by {@code kind}. */
public final class GKAccessPointProvider implements Function0 {
    public final int kind;

    public GKAccessPointProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            return GKAccessPoint.makeShared();
        default:
            return GKAccessPoint.makeDefault();
        }
    }
}
