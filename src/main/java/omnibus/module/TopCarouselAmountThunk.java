/*
 * Captures a TopCarousel and a double and exposes them as a no-argument function that passes both
 * to one of two static TopCarousel methods.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of TopCarousel's lambdas taking an amount, chosen by caseIndex.
public final class TopCarouselAmountThunk implements Function0 {
    public final double amount;
    public final int caseIndex;
    public final TopCarousel carousel;

    public TopCarouselAmountThunk(TopCarousel topCarousel, double d, int i) {
        this.caseIndex = i;
        this.carousel = topCarousel;
        this.amount = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs composePagerLambda13; any other value runs composeTopRowLambda20.
        switch (caseIndex) {
            case 0:
                return TopCarousel.composePagerLambda13(this.carousel, this.amount);
            default:
                return TopCarousel.composeTopRowLambda20(this.carousel, this.amount);
        }
    }
}
