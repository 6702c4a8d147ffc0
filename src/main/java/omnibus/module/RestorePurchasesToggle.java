/*
 * Adapts a RestorePurchasesButtonView to a one-argument Kotlin Function1 taking a boolean.
 * invoke() unboxes the argument and forwards it with the view to one of four static apply methods
 * chosen by kind. The view and kind are fixed at construction.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

public final class RestorePurchasesToggle implements Function1 {
    public final RestorePurchasesButtonView view;

    public RestorePurchasesToggle(RestorePurchasesButtonView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        Object applyLoginFailureAlert;
        // 0 selects applyLoginFailureAlert, 1 applyRestoreCompletedAlert, 2
        // applyRestoreLoginAlert, and any other value applyRestoreFailureAlert.
        switch (kind) {
            case 0:
                applyLoginFailureAlert = RestorePurchasesButtonView.applyLoginFailureAlert(view,
                        ((boolean) p1));
                break;
            case 1:
                applyLoginFailureAlert = RestorePurchasesButtonView.applyRestoreCompletedAlert(view,
                        ((boolean) p1));
                break;
            case 2:
                applyLoginFailureAlert = RestorePurchasesButtonView.applyRestoreLoginAlert(view,
                        ((boolean) p1));
                break;
            default:
                applyLoginFailureAlert = RestorePurchasesButtonView.applyRestoreFailureAlert(view,
                        ((boolean) p1));
                break;
        }
        return applyLoginFailureAlert;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
