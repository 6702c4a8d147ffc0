/*
 * Captures a SearchableState and forwards it with the single argument. For caseIndex 0 it calls
 * SearchKt.a with the argument cast to androidx.compose.ui.focus.b0; otherwise it calls SearchKt.e
 * with the argument cast to String.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class SearchableStateHandler implements Function1 {
    public final SearchableState state;
    public final int caseIndex;

    public SearchableStateHandler(SearchableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    final public Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return SearchKt.a(this.state, (androidx.compose.ui.focus.b0)p1);
            default:
                return SearchKt.e(this.state, (String)p1);
        }
    }
}
