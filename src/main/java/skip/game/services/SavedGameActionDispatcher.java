/*
 * Binds a target object to one of eight helpers so the pair can be passed as a one-argument
 * function. The target is held as Object and cast separately in each case, so the kind and target
 * type must match at construction. For example, kind 3 needs a GKLocalPlayer target and an Array
 * argument. A mismatch shows only when invoke runs, as a ClassCastException.
 */
package skip.game.services;

import com.google.android.gms.games.l;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.CheckedContinuation;
import skip.lib.Dictionary;
import skip.lib.Set;

/** Calls the function selected by {@code kind} with the stored target. */
public final class SavedGameActionDispatcher implements Function1 {
    /**
     * Cast per case: a String name for kind 0, a Task for kind 1, and the model or actor object
     * for the rest.
     */
    public final Object target;
    public final int kind;

    public SavedGameActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return GKLocalPlayer$deleteSavedGames$2$1$1.matchesName((String) target, (GKSavedGame) p1);
        case 1:
            // Kind 1 swaps the roles: the stored target is the Task and the argument is the
            // continuation.
            return SkipGameServicesKt$gmsTaskResult$2.onCancel((Task) target, (CheckedContinuation) p1);
        case 2:
            return GKAchievement.updateDate((GKAchievement) target, (Date) p1);
        case 3:
            return GKLocalPlayer.updateSavedGames((GKLocalPlayer) target, (Array) p1);
        case 4:
            return GKPlayer.updateFrom((GKPlayer) target, (com.google.android.gms.games.f) p1);
        case 5:
            return GKSavedGameKt.makeSavedGame((l) target, (com.google.android.gms.games.snapshot.a) p1);
        case 6:
            return SavedGameConflictResolutionActor.resolve((SavedGameConflictResolutionActor) target, (Set) p1);
        default:
            return SnapshotWritingActor.write((SnapshotWritingActor) target, (Dictionary) p1);
        }
    }
}
