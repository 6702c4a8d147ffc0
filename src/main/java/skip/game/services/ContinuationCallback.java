/*
 * Serves as both an activity-result callback and a Play services task listener for one
 * CheckedContinuation, so a single object can be registered with either API. Each callback
 * forwards its argument together with the stored continuation to a static helper.
 */
package skip.game.services;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import skip.lib.CheckedContinuation;

/** Forwards activity results and task completions to a continuation. */
public final class ContinuationCallback implements ActivityResultCallback, OnCompleteListener {
    public final CheckedContinuation continuation;

    public ContinuationCallback(CheckedContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onActivityResult(Object p1) {
        // The raw result is cast to ActivityResult, and the continuation goes first here, whereas
        // onComplete passes the task first.
        GKAccessPoint$presentPlayGamesIntent$2.onResult(continuation, (ActivityResult) p1);
    }

    @Override
    public void onComplete(Task task) {
        SkipGameServicesKt$gmsTaskResult$2.onComplete(task, continuation);
    }
}
