/*
 * Wraps a FullScreenImageView as a three-argument function that routes to one of four of its
 * static composable methods. The case is fixed at construction. The ComposeContext, Composer and
 * Integer arguments pass through after casting, with the view placed first.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of FullScreenImageView's composable lambdas, chosen by caseIndex.
public final class FullScreenImageViewComposable implements Function3 {
    public final FullScreenImageView view;
    public final int caseIndex;

    public FullScreenImageViewComposable(FullScreenImageView fullScreenImageView, int i) {
        this.caseIndex = i;
        this.view = fullScreenImageView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Indices 0 to 2 are matched; 3 and any other value reach bodyLambda8.
        switch (caseIndex) {
            case 0:
                // A non-Integer or null third argument fails at the cast or unboxing before
                // composeCloseButtonLambda4 is entered.
                return FullScreenImageView.composeCloseButtonLambda4(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return FullScreenImageView.composeAsyncImageLambda2(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return FullScreenImageView.composeBackgroundAndCloseLambda27(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return FullScreenImageView.bodyLambda8(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
