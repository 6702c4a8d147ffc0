/*
 * Gives a TopCarousel two Compose content functions, one per lambdaId. 0 draws pages through
 * pageContent and any other value draws the indicator through indicatorContent. Each call passes
 * the captured carousel, the ComposeContext, the Composer and an unboxed int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TopCarouselContentLambda implements Function3 {
public final int lambdaId;
public final TopCarousel carousel;

public TopCarouselContentLambda(TopCarousel topCarousel, int i) {
    this.lambdaId = i;
    this.carousel = topCarousel;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
        case 0:
            return TopCarousel.pageContent(this.carousel, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return TopCarousel.indicatorContent(this.carousel, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
