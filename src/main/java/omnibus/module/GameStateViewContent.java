/*
 * Binds a text string and a GameStateView into a Compose content function. Its invoke forwards
 * both, with the context, composer and changed flags, to one of two GameStateView compose methods.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameStateViewContent implements Function3 {
    public final GameStateView view;
    public final String text;
    public final int kind;

    /**
     * The constructor takes the text before the view, the reverse of the field declaration order.
     */
    public GameStateViewContent(String text, GameStateView view, int kind) {
        this.text = text;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 0 composes the text; any other value composes the row.
        if (kind != 0) {
            return GameStateView.composeStateRow(text, view, context, composer, changed);
        }
        return GameStateView.composeStateText(text, view, context, composer, changed);
    }
}
