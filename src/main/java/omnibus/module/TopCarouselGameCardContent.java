/*
 * Two composable pieces of a TopCarouselGameCard behind one Function3 type: index 0 composes the
 * card group and any other index the discount badge, each given the cast context, the composer and
 * the unboxed integer.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TopCarouselGameCardContent implements Function3 {
    public final int index;
    public final TopCarouselGameCard card;

    public TopCarouselGameCardContent(TopCarouselGameCard card, int i) {
        this.index = i;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // A null third argument throws NullPointerException on unboxing.
            case 0: return TopCarouselGameCard.composeCardGroup(card, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return TopCarouselGameCard.composeDiscountBadge(card, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
