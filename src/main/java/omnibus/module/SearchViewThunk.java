/*
 * Wraps a SearchView as a no-argument callback bound, by the int given at construction, to one of
 * thirty static SearchView methods that take the view as their only argument. The targets mix
 * actions such as clearSearch or resetFilters with queries such as getSearchText or
 * filteredGamesArray, and invoke returns whatever the chosen one yields. The case number is the
 * whole contract with the caller: building with 9 calls getSearchText on every invoke, and
 * building with 17 calls clearSearch.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchViewThunk implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    /**
     * Final and passed to every target, so a thunk stays bound to the view it was built with.
     */
    public final SearchView view;

    public SearchViewThunk(SearchView searchView, int i) {
        this.caseId = i;
        this.view = searchView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Locals carry results only for cases 0 to 20. Later cases return the call directly, which
        // behaves the same.
        Object resetFilters;
        Object hideFilters;
        Object showFilters;
        Object clearSearch;
        Object getShowOnlyFilter;
        Object getHeatLevelFilter;
        Object getGenreFilter;
        Object getSearchResults;
        Object filterSheetPresented;
        Object getSortOrder;
        Object getSearchTokens;
        Object getSearchText;
        Object getNavigationPath2;
        Object evaluateTokenState;
        Object evaluateSearchState;
        Object evaluateSortState;
        Object evaluateResultsState;
        Object dismissNavigation;
        Object onAppear2;
        Object onSearchRefresh;
        Object handleSearchUpdate;
        switch (this.caseId) {
            case 0:
                handleSearchUpdate = SearchView.handleSearchUpdate(view);
                return handleSearchUpdate;
            case 1:
                onSearchRefresh = SearchView.onSearchRefresh(view);
                return onSearchRefresh;
            case 2:
                onAppear2 = SearchView.onAppear2(view);
                return onAppear2;
            case 3:
                dismissNavigation = SearchView.dismissNavigation(view);
                return dismissNavigation;
            // Cases 4 to 7 call the four evaluate methods, for results, sort, search and tokens in
            // that order.
            case 4:
                evaluateResultsState = SearchView.evaluateResultsState(view);
                return evaluateResultsState;
            case 5:
                evaluateSortState = SearchView.evaluateSortState(view);
                return evaluateSortState;
            case 6:
                evaluateSearchState = SearchView.evaluateSearchState(view);
                return evaluateSearchState;
            case 7:
                evaluateTokenState = SearchView.evaluateTokenState(view);
                return evaluateTokenState;
            // Cases 8 to 16 call the get-style methods from getNavigationPath2 through
            // getShowOnlyFilter, with filterSheetPresented at 12.
            case 8:
                getNavigationPath2 = SearchView.getNavigationPath2(view);
                return getNavigationPath2;
            case 9:
                getSearchText = SearchView.getSearchText(view);
                return getSearchText;
            case 10:
                getSearchTokens = SearchView.getSearchTokens(view);
                return getSearchTokens;
            case 11:
                getSortOrder = SearchView.getSortOrder(view);
                return getSortOrder;
            case 12:
                filterSheetPresented = SearchView.filterSheetPresented(view);
                return filterSheetPresented;
            case 13:
                getSearchResults = SearchView.getSearchResults(view);
                return getSearchResults;
            case 14:
                getGenreFilter = SearchView.getGenreFilter(view);
                return getGenreFilter;
            case 15:
                getHeatLevelFilter = SearchView.getHeatLevelFilter(view);
                return getHeatLevelFilter;
            case 16:
                getShowOnlyFilter = SearchView.getShowOnlyFilter(view);
                return getShowOnlyFilter;
            case 17:
                clearSearch = SearchView.clearSearch(view);
                return clearSearch;
            case 18:
                showFilters = SearchView.showFilters(view);
                return showFilters;
            case 19:
                hideFilters = SearchView.hideFilters(view);
                return hideFilters;
            case 20:
                resetFilters = SearchView.resetFilters(view);
                return resetFilters;
            // Cases 21 onward need no local and return the target's value at once.
            case 21:
                return SearchView.getSearchFilters2(view);
            case 22:
                return SearchView.getDisplayMode2(view);
            case 23:
                return SearchView.getSearchTokenList(view);
            case 24:
                return SearchView.getSelectedSort2(view);
            case 25:
                return SearchView.filteredGamesArray(view);
            case 26:
                return SearchView.reversedSortBinding(view);
            case 27:
                return SearchView.displayModeBinding(view);
            case 28:
                return SearchView.searchTextValue(view);
            // Reached by 29 and any caseId outside 0 to 28, all of which call searchFilters.
            default:
                return SearchView.searchFilters(view);
        }
    }
}
