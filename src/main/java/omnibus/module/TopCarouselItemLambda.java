/*
 * Forwards a carousel item callback to a TopCarousel without any cast, so the argument stays an
 * Object. lambdaId 0 goes to onPageSelected and any other value goes to onItemTapped.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

public final class TopCarouselItemLambda implements Function1 {
public final int lambdaId;
public final TopCarousel carousel;

public TopCarouselItemLambda(TopCarousel topCarousel, int i) {
    this.lambdaId = i;
    this.carousel = topCarousel;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.lambdaId) {
        case 0:
            return TopCarousel.onPageSelected(this.carousel, obj);
        default:
            return TopCarousel.onItemTapped(this.carousel, obj);
    }
}
}
