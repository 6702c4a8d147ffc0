/*
 * Seventeen single-argument callbacks on a SearchView share this Function1 type. The index fixed
 * at construction decides both how the argument is cast and which static SearchView method
 * receives it along with the stored view. The argument can be an Array for results, games, filters
 * or tokens, a Game for rows and detail destinations, a SearchToken for labels and rows, a
 * navigation path, a display mode, a sort order, a Boolean, a Date or a String query.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.ui.NavigationPath;

public final class SearchViewCallbacks implements Function1 {
    public final int index;
    public final SearchView view;

    public SearchViewCallbacks(SearchView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: return SearchView.onResultsChange(view, (Array) obj);
            // An argument of the wrong type for this instance's index throws ClassCastException,
            // while null passes every cast here.
            case 1: return SearchView.gameSearchRow(view, (Game) obj);
            case 2: return SearchView.tokenLabel(view, (SearchToken) obj);
            case 3: return SearchView.onNavigationPathChanged(view, (NavigationPath) obj);
            case 4: return SearchView.onDisplayModeChanged(view, (SearchDisplayMode) obj);
            case 5: return SearchView.onGamesChange(view, (Array) obj);
            case 6: return SearchView.applySearchTokens(view, (Array) obj);
            case 7: return SearchView.onSortOrderChanged(view, (SortOrder) obj);
            case 8: return SearchView.onFiltersChange(view, (Array) obj);
            case 9: return SearchView.onSearchPresentedChange(view, (Boolean) obj);
            case 10: return SearchView.onSearchTokensChange(view, (Array) obj);
            case 11: return SearchView.onRefreshDateChange(view, (Date) obj);
            case 12: return SearchView.tokenRow(view, (SearchToken) obj);
            case 13: return SearchView.onQueryChange(view, (String) obj);
            case 14: return SearchView.onDetailPathChange(view, (NavigationPath) obj);
            case 15: return SearchView.gameDetailDestination(view, (Game) obj);
            // Any index outside 0–15 treats the argument as a NavigationPath.
            default: return SearchView.onNavigationPathChange(view, (NavigationPath) obj);
        }
    }
}
