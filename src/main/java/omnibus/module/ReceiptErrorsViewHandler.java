/*
 * Adapts one ReceiptErrorsView to a single-argument callback that takes a Tuple2. It returns the
 * view's header for kind 0 or its row for any other kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class ReceiptErrorsViewHandler implements Function1<Object, Object> {
    public final ReceiptErrorsView view;
    public final int kind;

    public ReceiptErrorsViewHandler(ReceiptErrorsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast happens before the branch, so a non-Tuple2 argument fails whichever kind is
        // set.
        Tuple2 arg = (Tuple2) argument;
        if (kind != 0) {
            return ReceiptErrorsView.receiptErrorsRow(view, arg);
        }
        return ReceiptErrorsView.receiptErrorsHeader(view, arg);
    }
}
