/*
 * Captures a width, an index and a Game for a grid item. When invoked with a ComposeContext, a
 * Composer and a boxed int, it forwards all six values to one of two static methods on GameGrid.
 * The two constructors take the same three values in a different order, and that order alone
 * decides the branch.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/** Composable content of a {@link GameGrid} item; the constructor used sets {@code kind}. */
public final class GameGridRenderer implements Function3 {
    /**
     * Never passed in: the (double, int, Game) constructor sets 0 and the (Game, double, int)
     * constructor sets 1, which routes to composeLibraryGameItem$lambda5$lambda4.
     */
    public final int kind;
    public final double width;
    public final int index;
    public final Game game;

    /**
     * For example, new GameGridRenderer(120.0, 3, game) yields kind 0, while new
     * GameGridRenderer(game, 120.0, 3) stores the same fields with kind 1.
     */
    public GameGridRenderer(double d, int i, Game game) {
        this.kind = 0;
        this.width = d;
        this.index = i;
        this.game = game;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return GameGrid.composeGameItem$lambda4$lambda3(this.width, this.index, this.game, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return GameGrid.composeLibraryGameItem$lambda5$lambda4(this.width, this.index, this.game, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }

    public GameGridRenderer(Game game, double d, int i) {
        this.kind = 1;
        this.game = game;
        this.width = d;
        this.index = i;
    }
}
