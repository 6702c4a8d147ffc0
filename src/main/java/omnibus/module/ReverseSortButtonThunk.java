/*
 * Presents a ReverseSortButtonView as a no-argument function that returns the result of one of
 * three of its static methods. The view, captured at construction, is the only input.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of ReverseSortButtonView's lambdas, chosen by caseIndex.
public final class ReverseSortButtonThunk implements Function0 {
    public final int caseIndex;
    public final ReverseSortButtonView view;

    public ReverseSortButtonThunk(ReverseSortButtonView reverseSortButtonView, int i) {
        this.caseIndex = i;
        this.view = reverseSortButtonView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 are explicit; 2 and anything else run accessibilityDescriptionLambda8.
        switch (caseIndex) {
            case 0:
                return ReverseSortButtonView.iconNameLambda5(this.view);
            case 1:
                return ReverseSortButtonView.descriptionLambda2(this.view);
            default:
                return ReverseSortButtonView.accessibilityDescriptionLambda8(this.view);
        }
    }
}
