/*
 * Carries the modifier, ComposeContext, content function and item collection a lazy grid needs.
 * Each per-item call is forwarded to composeGridItem on either LazyHGrid or LazyVGrid. Which grid
 * is used depends only on which constructor built the object.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

public final class GridContentThunk4 implements Function4 {

    /**
     * Modifier-first argument order sets kind 1, so calls go to LazyVGrid.
     */
    public GridContentThunk4(androidx.compose.ui.e modifier, ComposeContext context, Function4 content, RandomAccessCollection items) {
        this.kind = 1;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.items = items;
    }

    /**
     * Context-first argument order sets kind 0, so calls go to LazyHGrid. The two constructors
     * differ only in the order of their first two parameters, and that order alone decides the
     * target.
     */
    public GridContentThunk4(ComposeContext context, androidx.compose.ui.e modifier, Function4 content, RandomAccessCollection items) {
        this.kind = 0;
        this.context = context;
        this.modifier = modifier;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The four invoke arguments are appended after the captured state. p1 and p3 are
                // unboxed, so both must be non-null Integer values.
                return LazyHGrid.composeGridItem(this.modifier, this.context, this.content, this.items, (androidx.compose.foundation.lazy.grid.n) p0, (int) (Integer) p1, (androidx.compose.runtime.Composer) p2, (int) (Integer) p3);
            default:
                return LazyVGrid.composeGridItem(this.modifier, this.context, this.content, this.items, (androidx.compose.foundation.lazy.grid.n) p0, (int) (Integer) p1, (androidx.compose.runtime.Composer) p2, (int) (Integer) p3);
        }
    }

    private final ComposeContext context;

    private final Function4 content;

    private final RandomAccessCollection items;

    private final androidx.compose.ui.e modifier;

    private final int kind;
}
