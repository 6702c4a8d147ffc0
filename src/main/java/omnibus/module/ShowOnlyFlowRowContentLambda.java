/*
 * Unpacks a generic three-argument call into Compose types. It forwards them, with the captured
 * view, to one of two ShowOnlyFlowRowView builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of ShowOnlyFlowRowView's builders, chosen by kind.
public final class ShowOnlyFlowRowContentLambda implements Function3 {
    public final int kind;
    public final ShowOnlyFlowRowView view;

    public ShowOnlyFlowRowContentLambda(ShowOnlyFlowRowView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // A null p3 throws NullPointerException during unboxing, before either builder is reached.
        int changed = (Integer) p3;
        // Only 0 selects composeRowContent. Any other value selects composeRowItems.
        switch (kind) {
            case 0:
                return ShowOnlyFlowRowView.composeRowContent(this.view, ctx, composer, changed);
            default:
                return ShowOnlyFlowRowView.composeRowItems(this.view, ctx, composer, changed);
        }
    }
}
