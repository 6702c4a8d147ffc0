/*
 * Captures a Table and a float width and acts as a Function3 over a d, an m and a boxed int. It
 * calls Table.I4 for selector 0, or Table.G4 for any other selector, with the table, the width and
 * those three arguments. The width is fixed at construction and passed unchanged on every call.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function3;

public final class TableFunction implements Function3 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Table table;

    public final float width;

    public TableFunction(Table table, float width, int selector) {
        this.selector = selector;
        this.table = table;
        this.width = width;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = this.selector;
        float width = this.width;
        Table table = this.table;
        d scope = (d) first;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
        int intValue = ((Integer) third).intValue();
        switch (selector) {
            case 0:
                return Table.I4(table, width, scope, composer, intValue);
            default:
                return Table.G4(table, width, scope, composer, intValue);
        }
    }
}
