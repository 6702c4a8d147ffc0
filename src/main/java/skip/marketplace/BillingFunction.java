/*
 * Adapts three billing steps of a Marketplace to Kotlin's Function1: handling a purchase result,
 * starting a billing connection, and reacting to a purchase stream ending. Both constructors
 * capture the Marketplace plus one more object, and invoke casts that object by case.
 */
package skip.marketplace;

import com.android.billingclient.api.c;

import kotlin.jvm.functions.Function1;

import skip.lib.AsyncThrowingStream;
import skip.lib.CheckedContinuation;

public final class BillingFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    /**
     * Holds a CheckedContinuation, a c or a PurchaseListenerWrapper, depending on caseId.
     */
    public final Object captured;
    public final Marketplace marketplace;

    /**
     * Fixes caseId to 1, so the captured c reaches startConnection.
     */
    public BillingFunction(c builder, Marketplace marketplace) {
        this.caseId = 1;
        this.captured = builder;
        this.marketplace = marketplace;
    }

    /**
     * Callers choosing 0 get stream-termination handling; any number other than 0 or 1 gets
     * purchase-result handling.
     */
    public BillingFunction(Marketplace marketplace, Object object, int n) {
        this.caseId = n;
        this.marketplace = marketplace;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return Marketplace$purchase$2.onPurchaseResult(this.marketplace, (CheckedContinuation)this.captured, (Marketplace.PurchaseResultInfo)object);
            }
            case 1: {
                return Marketplace$connectBillingClient$2.startConnection((c)this.captured, this.marketplace, (CheckedContinuation)object);
            }
            case 0: 
        }
        return Marketplace.onStreamTermination(this.marketplace, (Marketplace.PurchaseListenerWrapper)this.captured, (AsyncThrowingStream.Continuation.Termination)object);
    }
}
