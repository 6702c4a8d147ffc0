/*
 * Adapts a Purchases object to a one-argument Kotlin Function1 whose invoke() casts the argument
 * to the type the chosen static Purchases method expects and forwards it. The Purchases reference
 * and kind are fixed at construction. There are fifteen targets in total. The argument type
 * differs by kind: Array, Set, String, PurchaseTransaction or Date. A caller must therefore pair
 * each instance's kind with a matching argument.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Set;
import skip.marketplace.PurchaseTransaction;

public final class PurchasesHandler implements Function1 {
    public final Purchases purchases;

    /**
     * Nothing here checks that kind suits the argument later given to invoke(); a mismatch only
     * appears at call time.
     */
    public PurchasesHandler(Purchases purchases, int kind) {
        this.kind = kind;
        this.purchases = purchases;
    }

    @Override
    public Object invoke(Object p1) {
        Object applyEntitlementTransactions;
        // Case to argument type: 0, 4 and 13 take an Array; 1, 5, 8 and 12 take a Set; 2, 3, 9,
        // 10, 11 and the default take a String; 6 takes a PurchaseTransaction; 7 takes a Date.
        switch (kind) {
            case 0:
                applyEntitlementTransactions = Purchases.applyReceiptSubmitFailures(purchases,
                        ((Array) p1));
                break;
            case 1:
                applyEntitlementTransactions = Purchases.applyAppStorePurchases(purchases,
                        ((Set) p1));
                break;
            case 2:
                applyEntitlementTransactions = Purchases.hasAppStorePurchaseOnly(purchases,
                        ((String) p1));
                break;
            case 3:
                applyEntitlementTransactions = Purchases.isPurchaseOverridden(purchases,
                        ((String) p1));
                break;
            case 4:
                applyEntitlementTransactions = Purchases.applyPurchasesLoadFetchErrors(purchases,
                        ((Array) p1));
                break;
            case 5:
                applyEntitlementTransactions = Purchases.applyPurchases(purchases,
                        ((Set) p1));
                break;
            case 6:
                applyEntitlementTransactions = Purchases.hasProductForPurchases(purchases,
                        ((PurchaseTransaction) p1));
                break;
            case 7:
                // For example, an instance with kind 7 given a String throws ClassCastException
                // here instead of calling applyLoadFinishedAt.
                applyEntitlementTransactions = Purchases.applyLoadFinishedAt(purchases,
                        ((Date) p1));
                break;
            case 8:
                applyEntitlementTransactions = Purchases.applyPurchaseOverrides(purchases,
                        ((Set) p1));
                break;
            case 9:
                applyEntitlementTransactions = Purchases.hasAppStorePurchase(purchases,
                        ((String) p1));
                break;
            case 10:
                applyEntitlementTransactions = Purchases.hasPurchaseOverride(purchases,
                        ((String) p1));
                break;
            case 11:
                applyEntitlementTransactions = Purchases.hasIcloudPurchase(purchases,
                        ((String) p1));
                break;
            case 12:
                applyEntitlementTransactions = Purchases.applyIcloudPurchases(purchases,
                        ((Set) p1));
                break;
            case 13:
                applyEntitlementTransactions = Purchases.applyEntitlementTransactions(purchases,
                        ((Array) p1));
                break;
            // Reached by 14 and by any value outside 0–13, so kind 20 with a String argument calls
            // isNotPurchaseOverride.
            default:
                applyEntitlementTransactions = Purchases.isNotPurchaseOverride(purchases,
                        ((String) p1));
                break;
        }
        return applyEntitlementTransactions;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
