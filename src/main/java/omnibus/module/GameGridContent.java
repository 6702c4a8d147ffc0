/*
 * Adapts one GameGrid to a three-argument Compose content function. invoke unboxes the flags
 * Integer to an int and calls GameGrid.content0, content1 or content2, chosen by the index,
 * passing the grid, context and composer.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameGridContent implements Function3 {
    public GameGridContent(GameGrid grid, int index) {
        super();
        this.index = index;
        this.grid = grid;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // intValue() unboxes the flags here, so a null flags argument throws
                // NullPointerException before the target runs.
                return GameGrid.content0(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return GameGrid.content1(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            // Index 2 and every value other than 0 and 1 reach content2.
            default:
                return GameGrid.content2(this.grid, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final GameGrid grid;
}
