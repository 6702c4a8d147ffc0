/*
 * Resumes a captured CheckedContinuation with an update result, as a Function1 handed to the
 * update flow. The case number fixes whether the incoming value is an a from the update check or
 * an Integer from starting the update.
 */
package skip.marketplace;

import com.google.android.play.core.appupdate.a;

import kotlin.jvm.functions.Function1;

import skip.lib.CheckedContinuation;

public final class UpdateResultHandler
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final CheckedContinuation continuation;

    public UpdateResultHandler(CheckedContinuation checkedContinuation, int n) {
        this.caseId = n;
        this.continuation = checkedContinuation;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                // Any caseId other than 0 lands here and casts the input to Integer, so passing an
                // a fails with ClassCastException.
                return AppUpdatePromptModifier$startUpdateFlowAndroid$2.onUpdateResult(this.continuation, (Integer)object);
            }
            // Case 0 has no body and exits the switch to the onUpdateInfo call that follows.
            case 0: 
        }
        return AppUpdatePromptModifier$checkForUpdate$2.onUpdateInfo(this.continuation, (a)object);
    }
}
