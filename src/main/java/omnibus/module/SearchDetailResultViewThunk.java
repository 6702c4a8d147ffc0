/*
 * Captures a view, a URL and a double. When invoke runs, it passes them in that order to one of
 * four SearchDetailResultView builders.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.foundation.URL;

// No-argument lambda that forwards to one of SearchDetailResultView's builders, chosen by kind.
public final class SearchDetailResultViewThunk implements Function0 {
    public final int kind;
    public final SearchDetailResultView view;
    public final double amount;
    public final URL url;

    /**
     * The two constructors differ only in parameter order and fill the same fields, so an instance
     * built either way dispatches identically.
     */
    public SearchDetailResultViewThunk(SearchDetailResultView view, URL url, double amount, int kind) {
        this.kind = kind;
        this.view = view;
        this.url = url;
        this.amount = amount;
    }

    /**
     * Example: (url, 2.0, view, 1) and (view, url, 2.0, 1) both make invoke call
     * thumbnailBuilder(view, url, 2.0).
     */
    public SearchDetailResultViewThunk(URL url, double amount, SearchDetailResultView view, int kind) {
        this.kind = kind;
        this.view = view;
        this.amount = amount;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 2 are explicit. Any other kind reaches wideImageBuilder.
        switch (kind) {
            case 0:
                return SearchDetailResultView.cardBuilder(this.view, this.url, this.amount);
            case 1:
                return SearchDetailResultView.thumbnailBuilder(this.view, this.url, this.amount);
            case 2:
                return SearchDetailResultView.buttonRowBuilder(this.view, this.url, this.amount);
            default:
                return SearchDetailResultView.wideImageBuilder(this.view, this.url, this.amount);
        }
    }
}
