/*
 * Picks one of three static conversions by id, with no captured state: SQLTuple.e for an SQLValue,
 * SQLTuple.b for an SQLColumn, and SQLiteKt.a for a Byte.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several static callbacks selected by id.
public final class SQLStaticCallback implements Function1<Object, Object> {
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        switch (i) {
            case 0:
                return SQLTuple.e((SQLValue) obj);
            case 1:
                return SQLTuple.b((SQLColumn) obj);
            default:
                // Every id other than 0 and 1 takes a Byte.
                return SQLiteKt.a((Byte) obj);
        }
    }

    public SQLStaticCallback(int i) {
        this.id = i;
    }
}
