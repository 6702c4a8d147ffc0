/*
 * Delays a view action until invoked, holding a View, a flag and one extra value whose type
 * depends on the index.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.View;

public final class ViewLazyAction implements Function0 {
    public final View view;
    public final Object p;
    public final boolean flag;
    public final int index;

    /**
     * Index 0 needs a LibraryView and a Function1 for p; any other index needs a
     * ReceiptsTroubleshootingRow and an Array, or the casts in invoke throw.
     */
    public ViewLazyAction(View view, boolean flag, int index, Object p) {
        this.index = index;
        this.view = view;
        this.p = p;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return LibraryView.libraryAction((LibraryView) view, (Function1) p, flag);
        }
        return ReceiptsTroubleshootingRow.applyReceipts((ReceiptsTroubleshootingRow) view, (Array) p, flag);
    }
}
