/*
 * Binds an SQLForeignKey to one of two one-argument handlers on SQLForeignKey so it can be handed
 * on as a Function1. Id 0 expects an Array and any other id expects an SQLTable.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Dispatches to one of the SQLForeignKey callbacks selected by id.
public final class SQLForeignKeyCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLForeignKey foreignKey;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLForeignKey foreignKey = this.foreignKey;
        switch (i) {
            case 0:
                return SQLForeignKey.b(foreignKey, (Array) obj);
            default:
                // Reached for every id other than 0, negatives included.
                return SQLForeignKey.a(foreignKey, (SQLTable) obj);
        }
    }

    public SQLForeignKeyCallback(SQLForeignKey foreignKey, int i) {
        this.id = i;
        this.foreignKey = foreignKey;
    }
}
