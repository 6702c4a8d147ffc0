/*
 * Binds a QualifiedTable to either of two one-argument handlers so it can be passed where a
 * Function1 is expected. Id 0 takes an SQLTable and any other id takes an SQLColumn.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the QualifiedTable callbacks selected by id.
public final class QualifiedTableCallback implements Function1<Object, Object> {
    public final int id;
    public final QualifiedTable qualifiedTable;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        QualifiedTable qualifiedTable = this.qualifiedTable;
        switch (i) {
            case 0:
                return QualifiedTable.a(qualifiedTable, (SQLTable) obj);
            default:
                // The argument is cast to SQLColumn, so passing an SQLTable with a nonzero id
                // throws ClassCastException.
                return SQLContext.C(qualifiedTable, (SQLColumn) obj);
        }
    }

    public QualifiedTableCallback(QualifiedTable qualifiedTable, int i) {
        this.id = i;
        this.qualifiedTable = qualifiedTable;
    }
}
