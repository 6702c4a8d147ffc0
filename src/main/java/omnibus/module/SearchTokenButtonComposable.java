/*
 * Turns a SearchTokenButton into a three-argument composable function that calls one of two of its
 * static methods. The cast ComposeContext, Composer and Integer are passed after the button.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of SearchTokenButton's composable lambdas, chosen by caseIndex.
public final class SearchTokenButtonComposable implements Function3 {
    public final SearchTokenButton button;
    public final int caseIndex;

    public SearchTokenButtonComposable(SearchTokenButton searchTokenButton, int i) {
        this.caseIndex = i;
        this.button = searchTokenButton;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 selects iconViewLambda16; every other value, including negatives, selects
        // iconViewLambda15.
        switch (caseIndex) {
            case 0:
                return SearchTokenButton.iconViewLambda16(this.button, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SearchTokenButton.iconViewLambda15(this.button, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
