/*
 * Wraps a SearchView action in a no-argument callback: index 0 to 6 clear the search, show
 * filters, hide filters, submit, cancel, reset filters and load more, in that order.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchViewGetter implements Function0 {
    public final int index;
    public final SearchView view;

    public SearchViewGetter(SearchView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return SearchView.onClearSearch(view);
            case 1:
                return SearchView.onShowFilters(view);
            case 2:
                return SearchView.onHideFilters(view);
            case 3:
                return SearchView.onSubmitSearch(view);
            case 4:
                return SearchView.onCancelSearch(view);
            case 5:
                return SearchView.onResetFilters(view);
            case 6:
                return SearchView.onLoadMore(view);
        }
        // Index 7 and any other unmatched index dismiss the view.
        return SearchView.onDismiss(view);
    }
}
