/*
 * Routes a Play services task failure to one of two update-flow handlers, passing along the
 * captured continuation. The case number decides whether the failure belongs to the update check
 * or to starting the update flow.
 */
package skip.marketplace;

import com.google.android.gms.tasks.OnFailureListener;

import skip.lib.CheckedContinuation;

public final class FailureListener
implements OnFailureListener
{
    // Selects which lambda body onFailure() runs.
    public final int caseId;
    public final CheckedContinuation continuation;

    public FailureListener(CheckedContinuation checkedContinuation, int n) {
        this.caseId = n;
        this.continuation = checkedContinuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.caseId) {
            default: {
                AppUpdatePromptModifier$startUpdateFlowAndroid$2.onTaskFailure(this.continuation, exception);
                return;
            }
            // Case 0 drops out of the switch to the update-check handler; every other caseId goes
            // to the start-update-flow handler.
            case 0: 
        }
        AppUpdatePromptModifier$checkForUpdate$2.onTaskFailure(this.continuation, exception);
    }
}
