/*
 * Binds a Play services Task and yields a Function1 that waits on it with a CheckedContinuation
 * supplied later. The case number picks the update-check or start-update-flow waiter.
 */
package skip.marketplace;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import skip.lib.CheckedContinuation;

public final class TaskResultFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final Task task;

    public TaskResultFunction(Task task, int n) {
        this.caseId = n;
        this.task = task;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 falls out of the switch to the update-check waiter; any other caseId uses the
        // start-update-flow waiter.
        switch (this.caseId) {
            default: {
                return AppUpdatePromptModifier$startUpdateFlowAndroid$2.awaitTask(this.task, (CheckedContinuation)object);
            }
            case 0: 
        }
        return AppUpdatePromptModifier$checkForUpdate$2.awaitTask(this.task, (CheckedContinuation)object);
    }
}
