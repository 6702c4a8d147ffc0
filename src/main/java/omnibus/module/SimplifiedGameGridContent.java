/*
 * Gives one SimplifiedGameGrid a three-argument Compose content function. Each invoke casts the
 * context and composer, unboxes the flags to an int, and calls SimplifiedGameGrid.content0,
 * content1 or content2 by index, with the grid first.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SimplifiedGameGridContent implements Function3 {
    public SimplifiedGameGridContent(SimplifiedGameGrid grid, int index) {
        super();
        this.index = index;
        this.grid = grid;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                return SimplifiedGameGrid.content0(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return SimplifiedGameGrid.content1(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            // Index 2 and any value other than 0 and 1 land here, and a null flags argument throws
            // NullPointerException at the unboxing.
            default:
                return SimplifiedGameGrid.content2(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final SimplifiedGameGrid grid;
}
