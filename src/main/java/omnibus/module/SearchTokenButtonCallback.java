/*
 * Wraps a SearchTokenButton as a no-argument function that forwards to one of four of its static
 * methods. The button and the case index are fixed at construction and never change.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of SearchTokenButton's lambdas, chosen by caseIndex.
public final class SearchTokenButtonCallback implements Function0 {
    public final SearchTokenButton button;
    public final int caseIndex;

    public SearchTokenButtonCallback(SearchTokenButton searchTokenButton, int i) {
        this.caseIndex = i;
        this.button = searchTokenButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0, 1 and 2 are matched; 3 and any other value fall through to accessIconViewLambda0.
        switch (caseIndex) {
            case 0:
                return SearchTokenButton.iconViewLambda5(this.button);
            case 1:
                return SearchTokenButton.iconViewLambda2(this.button);
            case 2:
                return SearchTokenButton.iconViewLambda7(this.button);
            default:
                return SearchTokenButton.accessIconViewLambda0(this.button);
        }
    }
}
