/*
 * Supplies the Compose content functions of a PurchasesView. lambdaId 0 to 4 select the body,
 * list, toolbar, empty state or restore button. Each forwards the captured view with the caller's
 * ComposeContext, Composer and int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PurchasesViewContentLambda implements Function3 {
public final int lambdaId;
public final PurchasesView view;

public PurchasesViewContentLambda(PurchasesView purchasesView, int i) {
    this.lambdaId = i;
    this.view = purchasesView;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
        case 0:
            // Cases 0 through 3 match exactly, and the default branch takes 4 and anything else.
            // An out-of-range id therefore shows the restore button instead of failing.
            return PurchasesView.bodyContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return PurchasesView.listContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 2:
            return PurchasesView.toolbarContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 3:
            return PurchasesView.emptyStateContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return PurchasesView.restoreButtonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
