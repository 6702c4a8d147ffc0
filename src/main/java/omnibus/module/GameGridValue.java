/*
 * Wraps a GameGrid as a no-argument Kotlin Function0 whose invoke() passes the grid to gridItems
 * for kind 0 or to gridColumns for every other kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameGridValue implements Function0 {
    public final GameGrid grid;

    public GameGridValue(GameGrid grid, int kind) {
        this.kind = kind;
        this.grid = grid;
    }

    @Override
    public Object invoke() {
        Object gridItems;
        switch (kind) {
            case 0:
                gridItems = GameGrid.gridItems(grid);
                break;
            default:
                gridItems = GameGrid.gridColumns(grid);
                break;
        }
        return gridItems;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
