/*
 * Pairs a game with a string for one of two lookups. Selector 0 derives a product identifier, and
 * any other selector tests the string against the game's product in PurchasesView.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

public final class GameStringFunction implements Function1 {
    public final int selector;
    public final Game game;

    public GameStringFunction(Game game, int selector) {
        this.selector = selector;
        this.game = game;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Game game = this.game;
        // The cast runs before dispatch, so a non-String argument fails for either branch.
        String value = (String) arg;
        switch (selector) {
            case 0:
                return Products$loadProducts$2.toProductIdentifier(game, value);
            default:
                return PurchasesView.matchesGameProduct(game, value);
        }
    }
}
