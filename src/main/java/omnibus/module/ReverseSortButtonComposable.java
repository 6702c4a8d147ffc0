/*
 * Wraps a ReverseSortButtonView as a three-argument composable function that forwards to one of
 * two of its static image methods. It passes the view first, then the cast ComposeContext,
 * Composer and Integer.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of ReverseSortButtonView's composable lambdas, chosen by caseIndex.
public final class ReverseSortButtonComposable implements Function3 {
    public final ReverseSortButtonView view;
    public final int caseIndex;

    public ReverseSortButtonComposable(ReverseSortButtonView reverseSortButtonView, int i) {
        this.caseIndex = i;
        this.view = reverseSortButtonView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 picks imageLambda1; 1 and any other value pick imageLambda6.
        switch (caseIndex) {
            case 0:
                return ReverseSortButtonView.imageLambda1(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ReverseSortButtonView.imageLambda6(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
