/*
 * Adapts a BuyButton and a case number into a three-argument function object, so one class can
 * stand in for several of BuyButton's composable lambdas. The case is set once in the constructor.
 * Every invoke call passes the button first, then the cast arguments, to the matching static
 * method.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of BuyButton's composable lambdas, chosen by caseIndex.
public final class BuyButtonComposable implements Function3 {
    public final BuyButton button;
    /**
     * Only 0 and 1 are matched; any other value, negatives included, falls to
     * subscriptionViewLambda16.
     */
    public final int caseIndex;

    public BuyButtonComposable(BuyButton buyButton, int i) {
        this.caseIndex = i;
        this.button = buyButton;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0:
                // Arguments are cast in order to ComposeContext, Composer and Integer; a wrong
                // type throws ClassCastException, and a null third argument throws
                // NullPointerException on unboxing.
                return BuyButton.startingViewLambda4(this.button, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return BuyButton.subscriptionViewLambda14(this.button, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return BuyButton.subscriptionViewLambda16(this.button, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
