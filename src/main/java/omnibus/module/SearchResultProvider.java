/*
 * Binds a SearchResultView to a no-argument function. invoke calls makeFavoriteBuilder$lambda13
 * for kind 0 and overlayNavigationLink$lambda4 for any other kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

/** Parameterless lambda of {@link SearchResultView}; {@code kind} selects which one. */
public final class SearchResultProvider implements Function0 {
    public final int kind;
    public final SearchResultView view;

    /**
     * kind is not checked, so every value except 0 behaves as the overlay navigation branch.
     */
    public SearchResultProvider(SearchResultView searchResultView, int kind) {
        this.kind = kind;
        this.view = searchResultView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SearchResultView searchResultView = this.view;
        switch (i) {
            case 0:
                return SearchResultView.makeFavoriteBuilder$lambda13(searchResultView);
            default:
                return SearchResultView.overlayNavigationLink$lambda4(searchResultView);
        }
    }
}
