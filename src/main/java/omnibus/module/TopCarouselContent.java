/*
 * Serves two carousel renderers through one Kotlin Function3. Each constructor fixes kind and
 * stores its two objects in fields typed as Object. invoke() casts them back according to kind and
 * forwards them, with the scale and the cast ComposeContext, Composer and int arguments, to
 * TopCarousel.composeCarouselItem or TopCarouselStoryCard.composeStoryImage.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.foundation.URL;
import skip.ui.ComposeContext;

public final class TopCarouselContent implements Function3 {
    public final double scale;
    /**
     * Holds a URL when kind is 1 and a TopCarousel when kind is 0.
     */
    public final Object target;
    /**
     * Holds a TopCarouselStoryCard when kind is 1 and a CarouselItem when kind is 0.
     */
    public final Object item;

    /**
     * kind is set here rather than passed in, and kind is final. Each instance therefore stores
     * objects of exactly the types its invoke() branch casts to, so the item and target casts
     * cannot fail.
     */
    public TopCarouselContent(TopCarouselStoryCard item, URL target, double scale) {
        this.kind = 1;
        this.item = item;
        this.target = target;
        this.scale = scale;
    }

    /**
     * The parameter order (scale, target, item) differs from the story-card constructor, which
     * keeps the two overloads distinct.
     */
    public TopCarouselContent(double scale, TopCarousel target, CarouselItem item) {
        this.kind = 0;
        this.item = item;
        this.scale = scale;
        this.target = target;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeCarouselItem;
        switch (kind) {
            case 0:
                // Argument order for this target is item, scale, target.
                composeCarouselItem = TopCarousel.composeCarouselItem(((CarouselItem) item),
                        scale,
                        ((TopCarousel) target),
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                // Argument order here is item, target, scale, so the scale sits in a different
                // position from case 0.
                composeCarouselItem = TopCarouselStoryCard.composeStoryImage(((TopCarouselStoryCard) item),
                        ((URL) target),
                        scale,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeCarouselItem;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
