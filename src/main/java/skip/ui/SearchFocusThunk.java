/*
 * Captures a SearchableState and an androidx.compose.ui.focus.k value. When invoked with no
 * arguments, it passes both to SearchKt.g for caseIndex 0, or to SearchKt.c for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class SearchFocusThunk implements Function0 {
    public final SearchableState state;
    public final androidx.compose.ui.focus.k focusRequester;
    public final int caseIndex;

    public SearchFocusThunk(SearchableState state, androidx.compose.ui.focus.k focusRequester, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.focusRequester = focusRequester;
    }

    @Override
    final public Object invoke() {
        switch (caseIndex) {
            case 0:
                return SearchKt.g(this.state, this.focusRequester);
            default:
                return SearchKt.c(this.state, this.focusRequester);
        }
    }
}
