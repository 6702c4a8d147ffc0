/*
 * Zero-argument callback over one TopCarouselGameCard: index 0 runs its navigation to the game,
 * and any other index builds its discount badge.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TopCarouselGameCardActions implements Function0 {
    public final int index;
    public final TopCarouselGameCard card;

    public TopCarouselGameCardActions(TopCarouselGameCard topCarouselGameCard, int i) {
        this.index = i;
        this.card = topCarouselGameCard;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return TopCarouselGameCard.navigateToGame(card);
            default: return TopCarouselGameCard.makeDiscountBadge(card);
        }
    }
}
