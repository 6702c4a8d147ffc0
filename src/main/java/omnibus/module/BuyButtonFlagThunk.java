/*
 * Captures a BuyButton and a boolean so that a no-argument callback can later call one of three
 * BuyButton static methods with both values. All fields are final, so the chosen method and its
 * inputs never change after construction.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of BuyButton's lambdas taking a flag, chosen by caseIndex.
public final class BuyButtonFlagThunk implements Function0 {
    public final boolean flag;
    public final int caseIndex;
    public final BuyButton button;

    public BuyButtonFlagThunk(BuyButton buyButton, boolean z) {
        // This constructor pins the case to 1, so invoke always runs
        // accessSubscriptionViewLambda9.
        this.caseIndex = 1;
        this.flag = z;
        this.button = buyButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return BuyButton.startingViewLambda5(this.button, this.flag);
            case 1:
                return BuyButton.accessSubscriptionViewLambda9(this.button, this.flag);
            default:
                return BuyButton.subscriptionViewLambda22(this.button, this.flag);
        }
    }

    /**
     * Lets the caller choose the case; 0 and 1 are matched, and any other value runs
     * subscriptionViewLambda22.
     */
    public BuyButtonFlagThunk(BuyButton buyButton, boolean z, int i) {
        this.caseIndex = i;
        this.button = buyButton;
        this.flag = z;
    }
}
