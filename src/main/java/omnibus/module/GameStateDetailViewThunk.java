/*
 * Binds a view and a string at construction and calls one of three GameStateDetailView helpers
 * with them later, when invoke runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of GameStateDetailView's helpers, chosen by kind.
public final class GameStateDetailViewThunk implements Function0 {
    public final int kind;
    public final GameStateDetailView view;
    public final String text;

    public GameStateDetailViewThunk(GameStateDetailView view, String text, int kind) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are explicit. Kind 2 and any other value reach removeValueAction with the
        // same view and text.
        switch (kind) {
            case 0:
                return GameStateDetailView.copyValueAction(this.view, this.text);
            case 1:
                return GameStateDetailView.shareValueAction(this.view, this.text);
            default:
                return GameStateDetailView.removeValueAction(this.view, this.text);
        }
    }
}
