/*
 * Adapts two purchase-listener operations to Kotlin's Function1: yielding a purchase result into a
 * stream, or comparing two listener wrappers. The captured object and the case number together
 * decide which.
 */
package skip.marketplace;

import kotlin.jvm.functions.Function1;

import skip.lib.AsyncThrowingStream;

public final class PurchaseResultFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    /**
     * A Continuation for case 0 and a PurchaseListenerWrapper for any other case.
     */
    public final Object captured;

    public PurchaseResultFunction(Object object, int n) {
        this.caseId = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                return Marketplace.isSameListener((Marketplace.PurchaseListenerWrapper)this.captured, (Marketplace.PurchaseListenerWrapper)object);
            }
            // Case 0 yields the incoming PurchaseResultInfo into the captured continuation; other
            // cases return the result of comparing listeners.
            case 0: 
        }
        return Marketplace.yieldPurchaseResult((AsyncThrowingStream.Continuation)this.captured, (Marketplace.PurchaseResultInfo)object);
    }
}
