/*
 * Binds grid state, a modifier and a ComposeContext to a seven-argument Kotlin function that lays
 * out lazy grid items. invoke() uses $kind to pick the horizontal or vertical grid and the range
 * or collection form of its item composer, then forwards all seven arguments after casting. For
 * example, $kind 2 casts items to the range type and calls LazyVGrid.composeRangeItems, while
 * $kind 3 treats items as a RandomAccessCollection and calls LazyVGrid.composeCollectionItems.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;

import skip.lib.RandomAccessCollection;

public final class GridLambda implements Function7 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final androidx.compose.foundation.lazy.grid.y $state;
    public final androidx.compose.ui.e $modifier;
    public final ComposeContext $context;

    /**
     * Always builds $kind 1, the LazyHGrid collection form. The modifier and context parameters
     * come in the reverse order from the other constructor.
     */
    public GridLambda(androidx.compose.foundation.lazy.grid.y state, ComposeContext composeContext,
            androidx.compose.ui.e modifier) {
        this.$kind = 1;
        this.$state = state;
        this.$context = composeContext;
        this.$modifier = modifier;
    }

    /**
     * Here the kind is chosen by the caller. Kinds 0 and 1 use LazyHGrid, while 2 and every other
     * value use LazyVGrid. Kinds 0 and 2 take a range of items, while 1, 3 and every other value
     * take a collection.
     */
    public GridLambda(androidx.compose.foundation.lazy.grid.y state, androidx.compose.ui.e modifier,
            ComposeContext composeContext, int kind) {
        this.$kind = kind;
        this.$state = state;
        this.$modifier = modifier;
        this.$context = composeContext;
    }

    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object items, Object keyProvider, Object indexOffset, Object spanProvider,
            Object contentProvider, Object itemCount, Object itemContent) {
        // indexOffset and itemCount are unboxed before the call, so passing null for either throws
        // NullPointerException.
        return switch ($kind) {
            case 0 -> LazyHGrid.composeRangeItems(this.$state, this.$modifier, this.$context, (kotlin.ranges.i) items, (Function1) keyProvider, ((Integer) indexOffset).intValue(), (Function1) spanProvider, (Function2) contentProvider, ((Integer) itemCount).intValue(), (Function4) itemContent);
            case 1 -> LazyHGrid.composeCollectionItems(this.$state, this.$modifier, this.$context, (RandomAccessCollection) items, (Function1) keyProvider, ((Integer) indexOffset).intValue(), (Function1) spanProvider, (Function2) contentProvider, ((Integer) itemCount).intValue(), (Function4) itemContent);
            case 2 -> LazyVGrid.composeRangeItems(this.$state, this.$modifier, this.$context, (kotlin.ranges.i) items, (Function1) keyProvider, ((Integer) indexOffset).intValue(), (Function1) spanProvider, (Function2) contentProvider, ((Integer) itemCount).intValue(), (Function4) itemContent);
            default -> LazyVGrid.composeCollectionItems(this.$state, this.$modifier, this.$context, (RandomAccessCollection) items, (Function1) keyProvider, ((Integer) indexOffset).intValue(), (Function1) spanProvider, (Function2) contentProvider, ((Integer) itemCount).intValue(), (Function4) itemContent);
        };
    }
}
