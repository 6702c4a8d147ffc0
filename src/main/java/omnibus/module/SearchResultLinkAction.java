/*
 * Packages a URL, a size and a view into a no-argument navigation action. Its two constructors
 * fill the same three fields, and invoke forwards them to a SearchResultView or
 * TopCarouselStoryCard method chosen by kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.foundation.URL;
import skip.ui.View;

/** Navigation link action for a URL; {@code kind} selects which one. */
public final class SearchResultLinkAction implements Function0 {
    public final int kind;
    public final View view;
    public final URL url;
    public final double size;

    public SearchResultLinkAction(TopCarouselStoryCard topCarouselStoryCard, URL url, double d) {
        // Fixes kind to 2, which reaches the default branch; the card is stored in the shared view
        // field.
        this.kind = 2;
        this.view = topCarouselStoryCard;
        this.url = url;
        this.size = d;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        double d = this.size;
        URL url = this.url;
        View view = this.view;
        // Cases 0 and 1 take the URL first and the view last; the default takes the card first.
        switch (i) {
            case 0:
                return SearchResultView.remoteProductNavigationLink$lambda21(url, d, (SearchResultView) view);
            case 1:
                return SearchResultView.remoteProductNavigationLink$lambda22(url, d, (SearchResultView) view);
            default:
                return TopCarouselStoryCard.productNavigationLink$lambda5((TopCarouselStoryCard) view, url, d);
        }
    }

    /**
     * Callers should pass 0 or 1 here. Any other value sends invoke to the default branch, which
     * casts view to TopCarouselStoryCard.
     */
    public SearchResultLinkAction(URL url, double d, SearchResultView searchResultView, int kind) {
        this.kind = kind;
        this.url = url;
        this.size = d;
        this.view = searchResultView;
    }
}
