/*
 * Wraps a RowCursor as a no-argument Function0 so a deferred call can run one of three operations,
 * one on RowCursor and two on SQLContext, chosen by id at construction.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the RowCursor suppliers selected by id.
public final class RowCursorSupplier implements Function0<Object> {
    public final int id;
    public final RowCursor cursor;

    @Override
    public final Object invoke() {
        int i = this.id;
        RowCursor rowCursor = this.cursor;
        switch (i) {
            case 0:
                return RowCursor.a(rowCursor);
            case 1:
                return SQLContext.i(rowCursor);
            default:
                // Any id except 0 and 1 runs SQLContext.t, for example id 2 or -1.
                return SQLContext.t(rowCursor);
        }
    }

    public RowCursorSupplier(RowCursor rowCursor, int i) {
        this.id = i;
        this.cursor = rowCursor;
    }
}
