/*
 * Bundles two captured objects behind a Play services completion listener and also exposes two
 * billing callbacks. Which types first and second must hold depends on the method called, so one
 * instance serves just one of the two roles.
 */
package skip.marketplace;

import androidx.activity.p;

import com.google.android.gms.internal.games_v2.j0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import skip.lib.CheckedContinuation;

public final class CompleteListener
implements OnCompleteListener {
    /**
     * For onFinishResult and onQueryResult this must be a CheckedContinuation; for onComplete it
     * must be a j0.
     */
    public final Object first;
    /**
     * Must be a Marketplace for the two billing methods and a p for onComplete.
     */
    public final Object second;

    public CompleteListener(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    public void onFinishResult(com.android.billingclient.api.i billingResult) {
        Marketplace$finish$2.onFinishResult((CheckedContinuation)this.first, (Marketplace)this.second, billingResult);
    }

    public void onQueryResult(com.android.billingclient.api.i billingResult, List list) {
        Marketplace$queryPurchasesAsync$2.onQueryResult((CheckedContinuation)this.first, (Marketplace)this.second, billingResult, list);
    }

    /**
     * Uses the same fields under other casts, so an instance built for the billing callbacks fails
     * here with ClassCastException.
     */
    @Override
    public void onComplete(Task task) {
        Marketplace.onTaskComplete((j0)this.first, (p)this.second, task);
    }
}
