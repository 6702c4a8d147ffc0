/*
 * Captures a PurchaseDetailView and a Game, so that any of six PurchaseDetailView methods taking
 * that pair can run later as a no-argument Kotlin function.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PurchaseDetailCall implements Function0 {
    public final PurchaseDetailView view;
    public final Game game;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * view and game are stored as given and sent to the target in view, game order for every
     * selector.
     */
    public PurchaseDetailCall(PurchaseDetailView view, Game game, int selector) {
        this.selector = selector;
        this.view = view;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 call the make methods, and selector 5 or any other value reaches
        // performPurchase.
        switch (selector) {
            case 0: return PurchaseDetailView.makeHeaderView(view, game);
            case 1: return PurchaseDetailView.makeTitleLabel(view, game);
            case 2: return PurchaseDetailView.makePriceLabel(view, game);
            case 3: return PurchaseDetailView.makeDescriptionLabel(view, game);
            case 4: return PurchaseDetailView.makeButtonLabel(view, game);
            default: return PurchaseDetailView.performPurchase(view, game);
        }
    }
}
