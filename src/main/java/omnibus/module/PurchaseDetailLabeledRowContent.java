/*
 * Adapts one PurchaseDetailLabeledRow to a three-argument Compose content function. invoke unboxes
 * the flags and calls PurchaseDetailLabeledRow.content0 for index 0 and content1 for any other
 * index, passing the row ahead of the Compose arguments.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PurchaseDetailLabeledRowContent implements Function3 {
    public PurchaseDetailLabeledRowContent(PurchaseDetailLabeledRow row, int index) {
        super();
        this.index = index;
        this.row = row;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                return PurchaseDetailLabeledRow.content0(this.row, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return PurchaseDetailLabeledRow.content1(this.row, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    /**
     * Every call receives this same row object, fixed at construction.
     */
    public final PurchaseDetailLabeledRow row;
}
