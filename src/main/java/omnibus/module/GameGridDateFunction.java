/*
 * Lets a GameGrid expose two one-argument callbacks through one class. Selector 0 builds an item
 * view from a Tuple2 entry, and any other selector passes a Date to updateNow. The argument is
 * cast only inside its branch.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Tuple2;

public final class GameGridDateFunction implements Function1 {
    public final int selector;
    public final GameGrid grid;

    public GameGridDateFunction(GameGrid grid, int selector) {
        this.selector = selector;
        this.grid = grid;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        GameGrid grid = this.grid;
        switch (selector) {
            case 0:
                return GameGrid.gameItemView(grid, (Tuple2) arg);
            default:
                return GameGrid.updateNow(grid, (Date) arg);
        }
    }
}
