/*
 * Wraps a BuyButton as a no-argument function whose invoke forwards to one of five static
 * BuyButton methods, picked by the index fixed at construction. The button is the only argument
 * passed along.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of BuyButton's lambdas, chosen by caseIndex.
public final class BuyButtonThunk implements Function0 {
    public final BuyButton button;
    public final int caseIndex;

    public BuyButtonThunk(BuyButton buyButton, int i) {
        this.caseIndex = i;
        this.button = buyButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 3 are explicit; 4 and every other value, including negatives, reach
        // bodyViewLambda6.
        switch (caseIndex) {
            case 0:
                return BuyButton.accessSubscriptionViewLambda6(this.button);
            case 1:
                return BuyButton.iconViewLambda1(this.button);
            case 2:
                return BuyButton.accessSubscriptionViewLambda3(this.button);
            case 3:
                return BuyButton.accessIconViewLambda3(this.button);
            default:
                return BuyButton.bodyViewLambda6(this.button);
        }
    }
}
