/*
 * Wraps one TopCarouselStoryCard as a Compose content function. It passes the context, composer
 * and changed flags with the card to the card composer for kind 0, or to the card-group composer
 * for any other kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TopCarouselStoryCardContent implements Function3 {
    /**
     * Shared by both branches; it is passed to the static composer rather than having a method
     * called on it directly.
     */
    public final TopCarouselStoryCard card;
    public final int kind;

    public TopCarouselStoryCardContent(TopCarouselStoryCard card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 0) {
            return TopCarouselStoryCard.composeStoryCardGroup(card, context, composer, changed);
        }
        return TopCarouselStoryCard.composeStoryCard(card, context, composer, changed);
    }
}
