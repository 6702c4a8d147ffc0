/*
 * Renders parts of one purchase row. Depending on lambdaId, the captured PurchaseRowModel is
 * handed to rowTitleContent, rowDetailContent or rowPriceContent. Those content methods are static
 * methods of PurchasesView, while the state comes from the row model.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PurchaseRowModelContentLambda implements Function3 {
public final int lambdaId;
public final PurchaseRowModel model;

public PurchaseRowModelContentLambda(PurchaseRowModel purchaseRowModel, int i) {
    this.lambdaId = i;
    this.model = purchaseRowModel;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
        case 0:
            return PurchasesView.rowTitleContent(this.model, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return PurchasesView.rowDetailContent(this.model, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        // lambdaId 2, and any other unmatched value, renders the price.
        default:
            return PurchasesView.rowPriceContent(this.model, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
