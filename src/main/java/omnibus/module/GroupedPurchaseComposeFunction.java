/*
 * Supplies compose callbacks for a grouped purchase row. It forwards the captured row view and the
 * caller's context, composer and change flags to either the row content (selector 0) or the row
 * label (any other value).
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GroupedPurchaseComposeFunction implements Function3 {
    public final int selector;
    public final GroupedGamePurchaseRowView view;

    public GroupedPurchaseComposeFunction(GroupedGamePurchaseRowView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        // Arguments are cast inside each call, so a mismatched type surfaces as ClassCastException
        // only when that branch runs.
        GroupedGamePurchaseRowView view = this.view;
        switch (selector) {
            case 0:
                return GroupedGamePurchaseRowView.composeRowContent(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            default:
                return GroupedGamePurchaseRowView.composeRowLabel(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
        }
    }
}
