/*
 * Builds a one-argument membership test over a captured Set and returns a boxed Boolean. lambdaId
 * 0 checks a String product id with GamePurchaseData.containsProductId. Any other value checks a
 * PurchaseTransaction with Purchases.containsTransaction.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;
import skip.marketplace.PurchaseTransaction;

public final class SetMembershipPredicate implements Function1 {
public final int lambdaId;
public final Set set;

public SetMembershipPredicate(Set set, int i) {
    this.lambdaId = i;
    this.set = set;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    return Boolean.valueOf((this.lambdaId != 0 ? Purchases.containsTransaction(this.set, (PurchaseTransaction) obj) : GamePurchaseData.containsProductId(this.set, (String) obj)));
}
}
