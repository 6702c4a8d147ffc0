/*
 * Pairs a SearchTokenSelectorView with one SearchToken, so a no-argument function can later call
 * one of three static selector methods for that token. The token field is final, so each instance
 * serves a single token, and several tokens need one instance each.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// Runs one of SearchTokenSelectorView's lambdas for a token, chosen by caseIndex.
public final class SearchTokenSelectorThunk implements Function0 {
    public final int caseIndex;
    public final SearchToken token;
    public final SearchTokenSelectorView view;

    public SearchTokenSelectorThunk(SearchTokenSelectorView searchTokenSelectorView, SearchToken searchToken, int i) {
        this.caseIndex = i;
        this.view = searchTokenSelectorView;
        this.token = searchToken;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 are explicit; 2 and any other value run tokenButtonLambda25.
        switch (caseIndex) {
            case 0:
                return SearchTokenSelectorView.pinnedGenreScrollLambda34(this.view, this.token);
            case 1:
                return SearchTokenSelectorView.availableSuggestionRowLambda52(this.view, this.token);
            default:
                return SearchTokenSelectorView.tokenButtonLambda25(this.view, this.token);
        }
    }
}
