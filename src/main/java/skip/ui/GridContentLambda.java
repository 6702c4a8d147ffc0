/*
 * Captures a LazyVGrid, its ComposeContext and an index so grid content can be emitted later as a
 * two-argument composable function. invoke() unboxes the second argument and calls either the item
 * composer or the section composer on LazyVGrid.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GridContentLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final LazyVGrid $grid;
    public final ComposeContext $context;
    public final int $index;

    public GridContentLambda(LazyVGrid lazyVGrid, ComposeContext composeContext, int index, int kind) {
        this.$kind = kind;
        this.$grid = lazyVGrid;
        this.$context = composeContext;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object arg) {
        LazyVGrid lazyVGrid = this.$grid;
        ComposeContext composeContext = this.$context;
        int index = this.$index;
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int intValue = ((Integer) arg).intValue();
        return switch ($kind) {
            case 0 -> LazyVGrid.composeGridItem(lazyVGrid, composeContext, index, composer, intValue);
            // Kind 0 composes a single item at $index, and every other kind composes a section.
            default -> LazyVGrid.composeGridSection(lazyVGrid, composeContext, index, composer, intValue);
        };
    }
}
