/*
 * Exposes three Marketplace operations as Kotlin Function1 instances, with the argument arriving
 * at invoke time. The captured Marketplace is shared, and the case number fixes what type the
 * argument must be.
 */
package skip.marketplace;

import com.android.billingclient.api.b;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.AsyncThrowingStream;

public final class MarketplaceFunction
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;
    public final Marketplace marketplace;

    public MarketplaceFunction(Marketplace marketplace, int n) {
        this.caseId = n;
        this.marketplace = marketplace;
    }

    @Override
    public final Object invoke(Object object) {
        // Mapping: 0 registers a purchase stream from an AsyncThrowingStream.Continuation, 1
        // handles an Array of purchases, and any other number runs work against a b.
        switch (this.caseId) {
            default: {
                return Marketplace.withBillingClient(this.marketplace, (b)object);
            }
            case 1: {
                return Marketplace.handlePurchaseArray(this.marketplace, (Array)object);
            }
            case 0: 
        }
        return Marketplace.registerPurchaseStream(this.marketplace, (AsyncThrowingStream.Continuation)object);
    }
}
