/*
 * Wraps a TopCarouselGameCard and a double as a no-argument callback. It builds the cover image
 * for case 0 and the card body for any other case, passing both captured values each time.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TopCarouselCardThunk implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final TopCarouselGameCard card;
    /**
     * Forwarded unchanged as the second argument of both builders.
     */
    public final double value;

    public TopCarouselCardThunk(TopCarouselGameCard topCarouselGameCard, double d, int i) {
        this.caseId = i;
        this.card = topCarouselGameCard;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object makeCardBody;
        Object makeCoverImage;
        switch (this.caseId) {
            case 0:
                makeCoverImage = TopCarouselGameCard.makeCoverImage(card, this.value);
                return makeCoverImage;
            default:
                makeCardBody = TopCarouselGameCard.makeCardBody(card, this.value);
                return makeCardBody;
        }
    }
}
