/*
 * Adapts two boolean-returning Purchases methods into a one-argument function that closes over a
 * Purchases instance and a product id string. The value passed to invoke is a PurchaseTransaction
 * for case 0 and a String otherwise.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.marketplace.PurchaseTransaction;

// Runs one of Purchases' predicate lambdas, chosen by caseIndex.
public final class PurchasesPredicate implements Function1 {
    public final int caseIndex;
    public final Purchases purchases;
    public final String productId;

    public PurchasesPredicate(Purchases purchases, String str, int i) {
        this.caseIndex = i;
        this.purchases = purchases;
        this.productId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                // The primitive boolean result is boxed, since Function1.invoke must return an
                // Object.
                return Boolean.valueOf(Purchases.getOwnedProductIdsLambda7(this.purchases, this.productId, (PurchaseTransaction) obj));
            default:
                // Any case other than 0 lands here and casts the argument to String.
                return Boolean.valueOf(Purchases.getIAPProductIdLambda4(this.purchases, this.productId, (String) obj));
        }
    }
}
