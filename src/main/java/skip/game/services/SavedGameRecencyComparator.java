/*
 * Holds no state; it casts both inputs to GKSavedGame and returns the isMoreRecent answer boxed.
 */
package skip.game.services;

import kotlin.jvm.functions.Function2;

/** Compares two saved games by recency. */
public final class SavedGameRecencyComparator implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return GKSavedGame$Companion$mostRecentConflictResolver$1$1.isMoreRecent((GKSavedGame) p1, (GKSavedGame) p2);
    }
}
