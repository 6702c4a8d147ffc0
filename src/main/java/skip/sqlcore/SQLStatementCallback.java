/*
 * Binds an SQLStatement to one of seven one-argument SQLStatement handlers chosen by id. Ids 1 and
 * 3 expect an Array, while ids 0, 2, 4, 5 and all others expect an Integer.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Dispatches to one of the SQLStatement callbacks selected by id.
public final class SQLStatementCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLStatement statement;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLStatement sqlStatement = this.statement;
        switch (i) {
            case 0:
                // The Integer cast accepts a boxed Integer, so a Long or other Number throws
                // ClassCastException, while a null passes the cast and reaches the handler.
                return SQLStatement.a(sqlStatement, (Integer) obj);
            case 1:
                return SQLStatement.f(sqlStatement, (Array) obj);
            case 2:
                return SQLStatement.h(sqlStatement, (Integer) obj);
            case 3:
                return SQLStatement.b(sqlStatement, (Array) obj);
            case 4:
                return SQLStatement.g(sqlStatement, (Integer) obj);
            case 5:
                return SQLStatement.d(sqlStatement, (Integer) obj);
            default:
                // Any id above 5 or below 0 runs SQLStatement.e, for example id 6.
                return SQLStatement.e(sqlStatement, (Integer) obj);
        }
    }

    public SQLStatementCallback(SQLStatement sqlStatement, int i) {
        this.id = i;
        this.statement = sqlStatement;
    }
}
