/*
 * Calls one of two TopCarouselStoryCard helpers with the captured view when invoke runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of TopCarouselStoryCard's helpers, chosen by kind.
public final class TopCarouselStoryCardThunk implements Function0 {
    public final int kind;
    public final TopCarouselStoryCard view;

    public TopCarouselStoryCardThunk(TopCarouselStoryCard view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks openStoryAction. Any other value picks storyTitle.
        switch (kind) {
            case 0:
                return TopCarouselStoryCard.openStoryAction(this.view);
            default:
                return TopCarouselStoryCard.storyTitle(this.view);
        }
    }
}
