/*
 * Captures a Game, a double and an int count as a no-argument kotlin function that runs
 * GameGrid.thunk0 or thunk1 with them.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameGridThunk implements Function0 {
    /**
     * The constructor used, told apart only by parameter order, sets the index; this (Game,
     * double, int) form fixes it at 0.
     */
    public GameGridThunk(Game game, double value, int count) {
        super();
        this.index = 0;
        this.game = game;
        this.value = value;
        this.count = count;
    }
    
    /**
     * The (double, int, Game) order fixes the index at 1, so new GameGridThunk(g, 2.5, 3) runs
     * thunk0 and new GameGridThunk(2.5, 3, g) runs thunk1.
     */
    public GameGridThunk(double value, int count, Game game) {
        super();
        this.index = 1;
        this.value = value;
        this.count = count;
        this.game = game;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Both targets receive value, count and game in that order, whatever order the
                // constructor took them in.
                return GameGrid.thunk0(this.value, this.count, this.game);
            default:
                return GameGrid.thunk1(this.value, this.count, this.game);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final Game game;
    
    public final double value;
    
    public final int count;
}
