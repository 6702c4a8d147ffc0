package omnibus.module;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a PurchaseDetailView in a no-argument Kotlin Function0 whose invoke() passes the view to
 * one of six static methods chosen by kind. The chosen method's result is returned unchanged. The
 * view is the only state used, so repeated calls with one instance always reach the same method.
 */
public final class PurchaseDetailValue implements Function0 {
    public final PurchaseDetailView view;

    public PurchaseDetailValue(PurchaseDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Object stopReceiptLoading;
        // Case 0 calls stopReceiptLoading on PurchaseDetailView$body$1$2$1$1, while cases 1
        // through 4 and the default call methods on PurchaseDetailView itself.
        switch (kind) {
            case 0:
                stopReceiptLoading = PurchaseDetailView$body$1$2$1$1.stopReceiptLoading(view);
                break;
            case 1:
                stopReceiptLoading = PurchaseDetailView.startReceiptLoading(view);
                break;
            case 2:
                stopReceiptLoading = PurchaseDetailView.showReceipt(view);
                break;
            case 3:
                stopReceiptLoading = PurchaseDetailView.hideReceipt(view);
                break;
            case 4:
                stopReceiptLoading = PurchaseDetailView.receiptBinding(view);
                break;
            // Reached by 5 and by any value outside 0–4, so kind 9 also calls dismiss.
            default:
                stopReceiptLoading = PurchaseDetailView.dismiss(view);
                break;
        }
        return stopReceiptLoading;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
