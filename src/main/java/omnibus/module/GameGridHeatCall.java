/*
 * Captures a game and its heat level so GameGrid can later build either the heat indicator or the
 * heat label through a no-argument Kotlin function.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameGridHeatCall implements Function0 {
    public final HeatLevel level;
    public final Game game;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * The constructor takes game before level, and both targets receive them in that same order.
     */
    public GameGridHeatCall(Game game, HeatLevel level, int selector) {
        this.selector = selector;
        this.game = game;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return GameGrid.makeHeatIndicator(game, level);
            default: return GameGrid.makeHeatLabel(game, level);
        }
    }
}
