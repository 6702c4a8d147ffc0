/*
 * Adapts a one-argument callback taking a skip.lib.Array into a call on a captured
 * ShowOnlyFlowRowView. The int fixed at construction chooses between its selection handler and its
 * options handler.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class FlowRowArrayHandler implements Function1 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final ShowOnlyFlowRowView view;

    public FlowRowArrayHandler(ShowOnlyFlowRowView showOnlyFlowRowView, int i) {
        this.caseId = i;
        this.view = showOnlyFlowRowView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object onOptionsChanged;
        Object onSelectionChanged;
        switch (this.caseId) {
            case 0:
                onSelectionChanged = ShowOnlyFlowRowView.onSelectionChanged(view, (Array) obj);
                return onSelectionChanged;
            // Any caseId other than 0 goes to onOptionsChanged, so 1, 7 and -1 behave alike.
            default:
                onOptionsChanged = ShowOnlyFlowRowView.onOptionsChanged(view, (Array) obj);
                return onOptionsChanged;
        }
    }
}
