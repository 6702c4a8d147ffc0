/*
 * Provides stateless Function1 mappers for billing objects and purchase listeners, with the case
 * number picking which conversion runs on the input.
 */
package skip.marketplace;

import kotlin.jvm.functions.Function1;

public final class ProductMapper
implements Function1
{
    // Selects which lambda body invoke() runs.
    public final int caseId;

    /**
     * Captures nothing but the case number, so instances with the same number behave identically.
     */
    public ProductMapper(int n) {
        this.caseId = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Mapping: 0 notifies a PurchaseListenerWrapper, 1 maps an n, 2 one-time details from a k,
        // 3 subscription details from an m, and any other number a pricing phase from an l.
        switch (this.caseId) {
            default: {
                return SubscriptionOfferInfo.mapPricingPhase((com.android.billingclient.api.l)object);
            }
            case 3: {
                return ProductInfo.mapSubscriptionDetails((com.android.billingclient.api.m)object);
            }
            case 2: {
                return ProductInfo.mapOneTimeDetails((com.android.billingclient.api.k)object);
            }
            case 1: {
                return Marketplace$fetchProducts$2.mapProductDetails((com.android.billingclient.api.n)object);
            }
            case 0: 
        }
        return Marketplace$connectBillingClient$2.notifyListener((Marketplace.PurchaseListenerWrapper)object);
    }
}
