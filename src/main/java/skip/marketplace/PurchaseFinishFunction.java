/*
 * Captures a billing client and a Marketplace, and then either a transaction to finish or query
 * parameters, as a Function1 that receives a CheckedContinuation. Which constructor is used sets
 * caseId, and so which step runs.
 */
package skip.marketplace;

import com.android.billingclient.api.b;
import com.android.billingclient.api.r;

import kotlin.jvm.functions.Function1;

import skip.lib.CheckedContinuation;

public final class PurchaseFinishFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final b client;
    /**
     * Holds a PurchaseTransaction when caseId is 0 and an r when it is 1; invoke casts it to
     * match.
     */
    public final Object params;
    public final Marketplace marketplace;

    /**
     * Sets caseId to 0, selecting finishTransaction.
     */
    public PurchaseFinishFunction(PurchaseTransaction purchaseTransaction, b client, Marketplace marketplace) {
        this.caseId = 0;
        this.params = purchaseTransaction;
        this.client = client;
        this.marketplace = marketplace;
    }

    /**
     * Sets caseId to 1, which takes the default branch to queryPurchases.
     */
    public PurchaseFinishFunction(b client, r params, Marketplace marketplace) {
        this.caseId = 1;
        this.client = client;
        this.params = params;
        this.marketplace = marketplace;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return Marketplace$queryPurchasesAsync$2.queryPurchases(this.client, (r)this.params, this.marketplace, (CheckedContinuation)object);
            }
            case 0: 
        }
        return Marketplace$finish$2.finishTransaction((PurchaseTransaction)this.params, this.client, this.marketplace, (CheckedContinuation)object);
    }
}
