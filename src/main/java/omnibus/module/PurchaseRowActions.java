/*
 * Zero-argument callback carrying one PurchaseRowModel: index 0 yields PurchasesView's row label
 * for it, and any other index yields its row content.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PurchaseRowActions implements Function0 {
    public final int index;
    public final PurchaseRowModel model;

    public PurchaseRowActions(PurchaseRowModel purchaseRowModel, int i) {
        this.index = i;
        this.model = purchaseRowModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return PurchasesView.purchaseRowLabel(model);
            default: return PurchasesView.purchaseRowContent(model);
        }
    }
}
