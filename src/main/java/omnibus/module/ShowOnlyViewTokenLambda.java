/*
 * Captures a token, an int and a view. It forwards them, with the unpacked Compose arguments, to
 * one of two ShowOnlyView builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda for a search token; the constructor used decides which ShowOnlyView builder runs.
public final class ShowOnlyViewTokenLambda implements Function3 {
    public final int kind;
    public final SearchToken token;
    public final int amount;
    public final ShowOnlyView view;

    /**
     * Sets kind to 0, so instances built with this parameter order always call composeTokenChip.
     */
    public ShowOnlyViewTokenLambda(SearchToken token, int amount, ShowOnlyView view) {
        this.kind = 0;
        this.token = token;
        this.amount = amount;
        this.view = view;
    }

    /**
     * Sets kind to 1, so this order always calls composeTokenRow. Both builders still receive
     * token, amount and view in the same order.
     */
    public ShowOnlyViewTokenLambda(ShowOnlyView view, SearchToken token, int amount) {
        this.kind = 1;
        this.view = view;
        this.token = token;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Kind comes only from the two constructors, so it is always 0 or 1, and the default
        // branch means composeTokenRow.
        switch (kind) {
            case 0:
                return ShowOnlyView.composeTokenChip(this.token, this.amount, this.view, ctx, composer, changed);
            default:
                return ShowOnlyView.composeTokenRow(this.token, this.amount, this.view, ctx, composer, changed);
        }
    }
}
