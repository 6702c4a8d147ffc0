/*
 * Holds a view and a double and turns them into a one-argument function for StarsView or
 * TopCarousel. The argument is an Integer for the StarsView cases and a CarouselItem for the
 * TopCarousel case.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.ui.Color;
import skip.ui.View;

// Runs one of the StarsView or TopCarousel lambdas, chosen by caseIndex.
public final class ColorStarsLambda implements Function1 {
    public final double amount;
    /**
     * Typed as View so it can hold either a Color or a TopCarousel; invoke casts it back according
     * to caseIndex.
     */
    public final View color;
    public final int caseIndex;

    public ColorStarsLambda(TopCarousel topCarousel, double d) {
        // Fixing the case at 2 keeps the TopCarousel stored here away from the Color casts in
        // cases 0 and 1.
        this.caseIndex = 2;
        this.amount = d;
        this.color = topCarousel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return StarsView.bodyLambda3((Color) color, amount, ((Integer) obj).intValue());
            case 1:
                return StarsView.contentLambda4((Color) color, amount, ((Integer) obj).intValue());
            default:
                // The argument order differs from the StarsView cases: the amount comes before the
                // carousel.
                return TopCarousel.composeTopRowLambda5(amount, (TopCarousel) color, (CarouselItem) obj);
        }
    }

    /**
     * Cases 0 and 1 go to StarsView; any other index given with a Color reaches the TopCarousel
     * cast and throws ClassCastException.
     */
    public ColorStarsLambda(Color color, double amount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.color = color;
        this.amount = amount;
    }
}
