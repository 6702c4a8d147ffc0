/*
 * Captures a card view and a double. It forwards both, with the unpacked Compose arguments, to one
 * of two TopCarouselGameCard builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of TopCarouselGameCard's builders, chosen by kind.
public final class TopCarouselGameCardContentLambda implements Function3 {
    public final int kind;
    public final TopCarouselGameCard view;
    /**
     * Passed unchanged to whichever builder runs; this class applies no range check.
     */
    public final double amount;

    public TopCarouselGameCardContentLambda(TopCarouselGameCard view, double amount, int kind) {
        this.kind = kind;
        this.view = view;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Only 0 selects composeCardImage. Every other value selects composeCardOverlay.
        switch (kind) {
            case 0:
                return TopCarouselGameCard.composeCardImage(this.view, this.amount, ctx, composer, changed);
            default:
                return TopCarouselGameCard.composeCardOverlay(this.view, this.amount, ctx, composer, changed);
        }
    }
}
