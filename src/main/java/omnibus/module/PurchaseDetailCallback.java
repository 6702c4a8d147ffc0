/*
 * Binds a PurchaseDetailView to a one-argument callback. invoke casts the argument for the
 * selected branch and forwards it with the view to a static method on PurchaseDetailView.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

/** One-argument callback of {@link PurchaseDetailView}; {@code kind} selects which one. */
public final class PurchaseDetailCallback implements Function1 {
    /**
     * Kind 0 expects an Array, kind 1 a skip.lib.Error, and any other value a Tuple2. Passing a
     * different argument type throws ClassCastException.
     */
    public final int kind;
    public final PurchaseDetailView view;

    public PurchaseDetailCallback(PurchaseDetailView purchaseDetailView, int kind) {
        this.kind = kind;
        this.view = purchaseDetailView;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        PurchaseDetailView purchaseDetailView = this.view;
        switch (i) {
            case 0:
                return PurchaseDetailView.onAppear$lambda22(purchaseDetailView, (Array) p1);
            case 1:
                return PurchaseDetailView.loadReceipt$lambda11(purchaseDetailView, (skip.lib.Error) p1);
            default:
                return PurchaseDetailView.onAppear$lambda29$lambda28(purchaseDetailView, (Tuple2) p1);
        }
    }
}
