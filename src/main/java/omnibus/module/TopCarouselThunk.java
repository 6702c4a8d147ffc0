/*
 * Wraps a TopCarousel as a no-argument function that forwards to one of four of its static
 * methods, with the carousel as the only argument.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of TopCarousel's lambdas, chosen by caseIndex.
public final class TopCarouselThunk implements Function0 {
    public final int caseIndex;
    public final TopCarousel carousel;

    public TopCarouselThunk(TopCarousel topCarousel, int i) {
        this.caseIndex = i;
        this.carousel = topCarousel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 targets the pager method and 1 and 2 target composeTopRow methods; 3 and all
        // unlisted values go to composeTopRowLambda17.
        switch (caseIndex) {
            case 0:
                return TopCarousel.composePagerLambda11(this.carousel);
            case 1:
                return TopCarousel.composeTopRowLambda11(this.carousel);
            case 2:
                return TopCarousel.composeTopRowLambda15(this.carousel);
            default:
                return TopCarousel.composeTopRowLambda17(this.carousel);
        }
    }
}
