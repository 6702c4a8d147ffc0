/*
 * Captures a LazyHGrid, a ComposeContext and an int index. It forwards them, with the Composer and
 * Integer it is invoked with, to LazyHGrid.s4 when caseIndex is 0, or to LazyHGrid.K4 for any
 * other value.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyHGridContentThunk implements Function2 {
    public final LazyHGrid grid;
    public final ComposeContext context;
    /**
     * Passed as the third argument to either target; this class does not check its range.
     */
    public final int index;
    public final int caseIndex;

    public LazyHGridContentThunk(LazyHGrid grid, ComposeContext context, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.grid = grid;
        this.context = context;
        this.index = index;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return LazyHGrid.s4(this.grid, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return LazyHGrid.K4(this.grid, this.context, this.index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
