/*
 * Binds an SQLTableQuery to one of two SQLTableQuery handlers that both take an Array, so it can
 * be passed as a Function1. Id 0 runs b and any other id runs a.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Dispatches to one of the SQLTableQuery callbacks selected by id.
public final class SQLTableQueryCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLTableQuery query;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLTableQuery tableQuery = this.query;
        switch (i) {
            case 0:
                return SQLTableQuery.b(tableQuery, (Array) obj);
            default:
                // Since both cases cast to Array, a wrong argument type fails the same way for
                // either id.
                return SQLTableQuery.a(tableQuery, (Array) obj);
        }
    }

    public SQLTableQueryCallback(SQLTableQuery tableQuery, int i) {
        this.id = i;
        this.query = tableQuery;
    }
}
