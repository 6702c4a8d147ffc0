/*
 * Gives three value getters of a prices-last-updated row a no-argument callback form. The selector
 * maps 0 to rowValue0, 1 to rowValue1 and anything else to rowValue2, and each call passes the
 * captured row.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PricesLastUpdatedRowThunk implements Function0 {
    public final int $id;
    public final PricesLastUpdatedRow $view;
    /**
     * Unlike the three-argument compose wrapper for the same row type, this one needs no call-time
     * arguments; everything it uses is captured here.
     */
    public PricesLastUpdatedRowThunk(final PricesLastUpdatedRow $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return PricesLastUpdatedRow.rowValue0($view);
            }
            case 1 -> {
                return PricesLastUpdatedRow.rowValue1($view);
            }
            default -> {
                return PricesLastUpdatedRow.rowValue2($view);
            }
        }
    }
}
