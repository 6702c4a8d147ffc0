/*
 * Does for SimplifiedGameGrid what the GameGrid date function does for GameGrid. Selector 0 turns
 * a Tuple2 entry into an item view, and any other selector passes a Date to updateNow, with the
 * captured grid first in both calls.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Tuple2;

public final class SimplifiedGameGridFunction implements Function1 {
    public final int selector;
    public final SimplifiedGameGrid grid;

    public SimplifiedGameGridFunction(SimplifiedGameGrid grid, int selector) {
        this.selector = selector;
        this.grid = grid;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        SimplifiedGameGrid grid = this.grid;
        switch (selector) {
            case 0:
                return SimplifiedGameGrid.gameItemView(grid, (Tuple2) arg);
            default:
                return SimplifiedGameGrid.updateNow(grid, (Date) arg);
        }
    }
}
