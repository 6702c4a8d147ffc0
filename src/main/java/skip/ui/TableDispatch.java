/*
 * Wraps a Table as a Kotlin one-argument function that passes it to Table.E4 with an Integer
 * argument for index 0, or to Table.B4 with a Binding for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TableDispatch implements Function1 {
    public final int caseIndex;
    public final Table table;

    public TableDispatch(Table table, int caseIndex) {
        this.caseIndex = caseIndex;
        this.table = table;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        Table table = this.table;
        switch (caseIndex) {
            case 0:
                // An argument of the wrong type for the chosen index fails the cast with
                // ClassCastException before Table is called.
                return Table.E4(table, (Integer) value);
            default:
                return Table.B4(table, (Binding) value);
        }
    }
}
