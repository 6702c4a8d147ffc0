/*
 * Binds an SQLColumn to one of three one-argument handlers, each expecting a different argument
 * type: SQLIndex for id 0, SQLForeignKey for id 1 and ColumnInfo otherwise.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the SQLColumn callbacks selected by id.
public final class SQLColumnCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLColumn column;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLColumn sqlColumn = this.column;
        switch (i) {
            case 0:
                // The cast happens before the call, so an argument of the wrong type for the id
                // throws ClassCastException here.
                return SQLColumn.c(sqlColumn, (SQLIndex) obj);
            case 1:
                return SQLColumn.g(sqlColumn, (SQLForeignKey) obj);
            default:
                return SQLContext.a(sqlColumn, (ColumnInfo) obj);
        }
    }

    public SQLColumnCallback(SQLColumn sqlColumn, int i) {
        this.id = i;
        this.column = sqlColumn;
    }
}
