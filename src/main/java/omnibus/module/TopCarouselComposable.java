/*
 * Turns a TopCarousel and a captured double into a three-argument composable function. Invoke
 * passes the carousel and the double first, then the cast ComposeContext, Composer and Integer, to
 * one of two static composeTopRow methods.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Runs one of TopCarousel's composable lambdas taking an amount, chosen by caseIndex.
public final class TopCarouselComposable implements Function3 {
    public final TopCarousel carousel;
    public final double amount;
    public final int caseIndex;

    public TopCarouselComposable(TopCarousel topCarousel, double d, int i) {
        this.caseIndex = i;
        this.carousel = topCarousel;
        this.amount = d;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 selects composeTopRowLambda9; any other value, including negatives, selects
        // composeTopRowLambda27.
        switch (caseIndex) {
            case 0:
                return TopCarousel.composeTopRowLambda9(this.carousel, this.amount, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TopCarousel.composeTopRowLambda27(this.carousel, this.amount, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
