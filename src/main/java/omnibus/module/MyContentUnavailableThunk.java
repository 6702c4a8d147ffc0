/*
 * Presents a MyContentUnavailableView as a no-argument function that calls one of four static
 * methods on it. The view is the sole captured input, and the case fixed at construction decides
 * which method runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of MyContentUnavailableView's lambdas, chosen by caseIndex.
public final class MyContentUnavailableThunk implements Function0 {
    public final MyContentUnavailableView view;
    public final int caseIndex;

    public MyContentUnavailableThunk(MyContentUnavailableView myContentUnavailableView, int i) {
        this.caseIndex = i;
        this.view = myContentUnavailableView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 are explicit; 3 and any other value go to action1TitleLambda2.
        switch (caseIndex) {
            case 0:
                return MyContentUnavailableView.textLambda10(this.view);
            case 1:
                return MyContentUnavailableView.bodyLambda4(this.view);
            case 2:
                return MyContentUnavailableView.guestSignInRowLambda15(this.view);
            default:
                return MyContentUnavailableView.action1TitleLambda2(this.view);
        }
    }
}
