/*
 * Exposes sixteen static methods as no-argument functions, each receiving the captured
 * RestorePurchasesButtonView. Fifteen of them live on RestorePurchasesButtonView, and case 0 lives
 * on RestorePurchasesButtonView$login$1. Four cases return a primitive boolean that invoke boxes;
 * the rest pass their object results through unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of RestorePurchasesButtonView's lambdas, chosen by caseIndex.
public final class RestorePurchasesButtonCallback implements Function0 {
    public final RestorePurchasesButtonView view;
    public final int caseIndex;

    public RestorePurchasesButtonCallback(RestorePurchasesButtonView restorePurchasesButtonView, int i) {
        this.caseIndex = i;
        this.view = restorePurchasesButtonView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 14 are explicit; 15 and any other value run restoreIconViewLambda26.
        switch (caseIndex) {
            case 0:
                // The only target outside RestorePurchasesButtonView itself; it still receives the
                // same view.
                return RestorePurchasesButtonView$login$1.loginLambda1(this.view);
            case 1:
                return RestorePurchasesButtonView.restoreIconViewLambda2(this.view);
            case 2:
                return RestorePurchasesButtonView.restoreIconViewLambda1(this.view);
            case 3:
                return RestorePurchasesButtonView.restoreIconViewLambda0(this.view);
            case 4:
                // Boolean.valueOf boxes the result here; cases 5, 6 and 9 do the same.
                return Boolean.valueOf(RestorePurchasesButtonView.restoreIconViewLambda13(this.view));
            case 5:
                return Boolean.valueOf(RestorePurchasesButtonView.restoreIconViewLambda6(this.view));
            case 6:
                return Boolean.valueOf(RestorePurchasesButtonView.restoreIconViewLambda11(this.view));
            case 7:
                return RestorePurchasesButtonView.restoreIconViewLambda10(this.view);
            case 8:
                return RestorePurchasesButtonView.getErrorMessageLambda19(this.view);
            case 9:
                return Boolean.valueOf(RestorePurchasesButtonView.restoreIconViewLambda5(this.view));
            case 10:
                return RestorePurchasesButtonView.restoreIconViewLambda8(this.view);
            case 11:
                return RestorePurchasesButtonView.restoreIconViewLambda17(this.view);
            case 12:
                return RestorePurchasesButtonView.restoreIconViewLambda15(this.view);
            case 13:
                return RestorePurchasesButtonView.restoreIconViewLambda7(this.view);
            case 14:
                return RestorePurchasesButtonView.accessRestoreIconViewLambda0(this.view);
            default:
                return RestorePurchasesButtonView.restoreIconViewLambda26(this.view);
        }
    }
}
