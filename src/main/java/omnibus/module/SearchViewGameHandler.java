/*
 * Builds a result row for a Game from captured search state, with the row style chosen by
 * constructor argument order.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

public final class SearchViewGameHandler implements Function1 {
    public final int index;
    public final boolean flag;
    public final SearchView searchView;
    public final Function1 handler;

    /**
     * View-then-flag order sets index 0, giving the detailed row.
     */
    public SearchViewGameHandler(SearchView searchView, boolean flag, Function1 handler) {
        index = 0;
        this.searchView = searchView;
        this.flag = flag;
        this.handler = handler;
    }

    /**
     * Flag-then-view order sets index 1, giving the compact row; both orders pass the same flag
     * and handler through.
     */
    public SearchViewGameHandler(boolean flag, SearchView searchView, Function1 handler) {
        index = 1;
        this.flag = flag;
        this.searchView = searchView;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object game) {
        switch (index) {
            case 0:
                return SearchView.detailResultRow((Game) game, searchView, flag, handler);
        }
        return SearchView.compactResultRow((Game) game, searchView, flag, handler);
    }
}
