/*
 * Routes Play services task successes to one of two update-flow handlers, and offers a billing
 * purchases-updated callback. The captured owner must be an UpdateResultHandler for onSuccess and
 * a Marketplace for handlePurchases, so an instance fits one role.
 */
package skip.marketplace;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class SuccessListener
implements OnSuccessListener
{
    // Selects which lambda body onSuccess() runs.
    public final int caseId;
    public final Object owner;

    public SuccessListener(Object object, int n) {
        this.caseId = n;
        this.owner = object;
    }

    /**
     * Casts owner to Marketplace, so an instance built around an UpdateResultHandler fails here.
     */
    public void handlePurchases(com.android.billingclient.api.i billingResult, List list) {
        Marketplace$connectBillingClient$2.onPurchasesUpdated((Marketplace)this.owner, billingResult, list);
    }

    @Override
    public void onSuccess(Object object) {
        // Case 0 drops to the update-check handler below; every other caseId goes to the
        // start-update-flow handler.
        switch (this.caseId) {
            default: {
                AppUpdatePromptModifier$startUpdateFlowAndroid$2.onTaskSuccess((UpdateResultHandler)this.owner, object);
                return;
            }
            case 0: 
        }
        AppUpdatePromptModifier$checkForUpdate$2.onTaskSuccess((UpdateResultHandler)this.owner, object);
    }
}
