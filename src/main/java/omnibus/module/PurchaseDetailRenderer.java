/*
 * Exposes a PurchaseDetailView as a composable three-argument function. The view, ComposeContext,
 * Composer and unboxed int go to one of two static methods.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/** Composable content of a {@link PurchaseDetailView}; {@code kind} selects which one. */
public final class PurchaseDetailRenderer implements Function3 {
    /**
     * Kind 0 selects buildSuccessView$lambda3$lambda2; any other value selects
     * onAppear$lambda31$lambda30.
     */
    public final int kind;
    public final PurchaseDetailView view;

    public PurchaseDetailRenderer(PurchaseDetailView purchaseDetailView, int kind) {
        this.kind = kind;
        this.view = purchaseDetailView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        PurchaseDetailView purchaseDetailView = this.view;
        // Casting before the switch makes both branches share the same arguments; a null p3 throws
        // NullPointerException on unboxing.
        ComposeContext composeContext = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (i) {
            case 0:
                return PurchaseDetailView.buildSuccessView$lambda3$lambda2(purchaseDetailView, composeContext, composer, changed);
            default:
                return PurchaseDetailView.onAppear$lambda31$lambda30(purchaseDetailView, composeContext, composer, changed);
        }
    }
}
