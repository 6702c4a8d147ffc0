/*
 * Binds a PurchaseDetailView, a Game and a text string to one of two row-composing methods.
 * Kotlin's Function3 then supplies the three runtime arguments when the instance is invoked.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PurchaseDetailComposeCall implements Function3 {
    public final PurchaseDetailView view;
    public final Game game;
    public final String text;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * Captured values are forwarded in view, game, text order, ahead of the cast context, composer
     * and Integer.
     */
    public PurchaseDetailComposeCall(PurchaseDetailView view, Game game, String text, int selector) {
        this.selector = selector;
        this.view = view;
        this.game = game;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selector 0 composes the info row, and any other value composes the detail row.
        switch (selector) {
            case 0: return PurchaseDetailView.composeInfoRow(view, game, text, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return PurchaseDetailView.composeDetailRow(view, game, text, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
