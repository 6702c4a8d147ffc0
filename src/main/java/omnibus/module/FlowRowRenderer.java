/*
 * Exposes a FlowRow as a composable three-argument function. Both branches receive the row, a
 * ComposeContext, a Composer and the unboxed int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/** Composable content of a {@link FlowRow}; {@code kind} selects which one. */
public final class FlowRowRenderer implements Function3 {
    /**
     * Kind 0 selects composeContent$lambda2; any other value selects footerCompose$lambda4.
     */
    public final int kind;
    public final FlowRow row;

    public FlowRowRenderer(FlowRow flowRow, int kind) {
        this.kind = kind;
        this.row = flowRow;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        FlowRow flowRow = this.row;
        // Both branches need the same three arguments, so they are cast and unboxed once before
        // the switch; a null p3 throws NullPointerException here.
        ComposeContext composeContext = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (i) {
            case 0:
                return FlowRow.composeContent$lambda2(flowRow, composeContext, composer, changed);
            default:
                return FlowRow.footerCompose$lambda4(flowRow, composeContext, composer, changed);
        }
    }
}
