/*
 * Captures a java.util.List and, when invoked with no arguments, hands it to NavigationStack.D5
 * for index 0 or to TabView.X4 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ListSupplierDispatch implements Function0 {
    public final int caseIndex;
    /**
     * Fully qualified since List alone would mean skip.ui.List in this package.
     */
    public final java.util.List list;

    public ListSupplierDispatch(int caseIndex, java.util.List list) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        java.util.List list = this.list;
        switch (caseIndex) {
            case 0:
                return NavigationStack.D5(list);
            default:
                return TabView.X4(list);
        }
    }
}
