/*
 * Packages a CustomGameView with a fixed case so a single Function3 type can serve as six
 * different composable blocks. Invoke receives a ComposeContext, a Composer and a boxed Integer,
 * casts them, and hands them with the view to the static method the case selects. It returns
 * whatever that method returns.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of CustomGameView's composable lambdas, chosen by caseIndex.
public final class CustomGameViewComposable implements Function3 {
    public final CustomGameView view;
    /**
     * Set once in the constructor; values 0 to 4 pick a specific method, and anything else picks
     * contentLambda33.
     */
    public final int caseIndex;

    public CustomGameViewComposable(CustomGameView customGameView, int i) {
        this.caseIndex = i;
        this.view = customGameView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0:
                // The third argument must be a non-null Integer; unboxing a null throws
                // NullPointerException before the target runs.
                return CustomGameView.bodyLambda0(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return CustomGameView.contentLambda10(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return CustomGameView.contentLambda17(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return CustomGameView.contentLambda37(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return CustomGameView.contentLambda22(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CustomGameView.contentLambda33(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
