/*
 * Unpacks three generic arguments into ComposeContext, Composer and int. It hands them, with a
 * captured view and string, to one of two GameStateDetailView builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of GameStateDetailView's builders, chosen by kind.
public final class GameStateDetailViewComposeLambda implements Function3 {
    public final int kind;
    public final GameStateDetailView view;
    /**
     * Passed as the second argument to both builders. It is stored as given, so a null reaches the
     * builder.
     */
    public final String text;

    public GameStateDetailViewComposeLambda(GameStateDetailView view, String text, int kind) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Only kind 0 selects composeValueRow. Every other value, including 1 or -1, selects
        // composeValueText.
        switch (kind) {
            case 0:
                return GameStateDetailView.composeValueRow(this.view, this.text, ctx, composer, changed);
            default:
                return GameStateDetailView.composeValueText(this.view, this.text, ctx, composer, changed);
        }
    }
}
