/*
 * Packs twenty-three one-argument SQL expression handlers into one Function1 class. Each instance
 * captures an InOut and an id, and invoke forwards that InOut plus the argument, cast to
 * SQLExpression, to the handler for that id. Ids 0 to 7 call statics on SQLAliasedColumn,
 * SQLColumn, SQLContext and SQLPredicate, and 8 to 21 call SQLPredicate.Companion methods. The
 * owning class for each id matches the one InOutSupplier uses for the same id.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

// Dispatches to one of the SQL expression callbacks selected by id.
public final class InOutExpressionCallback implements Function1<Object, Object> {
    public final int id;
    /**
     * The InOut is passed unchanged to whichever handler the id picks, and it is never read or
     * replaced here.
     */
    public final InOut out;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        InOut inOut = this.out;
        SQLPredicate.Companion companion = null;
        switch (i) {
            case 0:
                // Each case casts the argument to SQLExpression, so any other argument type throws
                // ClassCastException before the handler runs.
                return SQLAliasedColumn.c(inOut, (SQLExpression) obj);
            case 1:
                return SQLColumn.f(inOut, (SQLExpression) obj);
            case 2:
                return SQLColumn.b(inOut, (SQLExpression) obj);
            case 3:
                return SQLColumn.i(inOut, (SQLExpression) obj);
            case 4:
                return SQLContext.f(inOut, (SQLExpression) obj);
            case 5:
                return SQLContext.P(inOut, (SQLExpression) obj);
            case 6:
                return SQLPredicate.a(inOut, (SQLExpression) obj);
            case 7:
                return SQLPredicate.c(inOut, (SQLExpression) obj);
            case 8:
                return companion.C(inOut, (SQLExpression) obj);
            case 9:
                return companion.K(inOut, (SQLExpression) obj);
            case 10:
                return companion.r(inOut, (SQLExpression) obj);
            case 11:
                return companion.f(inOut, (SQLExpression) obj);
            case 12:
                return companion.A(inOut, (SQLExpression) obj);
            case 13:
                return companion.q(inOut, (SQLExpression) obj);
            case 14:
                return companion.i(inOut, (SQLExpression) obj);
            case 15:
                return companion.E(inOut, (SQLExpression) obj);
            case 16:
                return companion.g(inOut, (SQLExpression) obj);
            case 17:
                return companion.J(inOut, (SQLExpression) obj);
            case 18:
                return companion.z(inOut, (SQLExpression) obj);
            case 19:
                return companion.t(inOut, (SQLExpression) obj);
            case 20:
                return companion.v(inOut, (SQLExpression) obj);
            case 21:
                return companion.l(inOut, (SQLExpression) obj);
            default:
                // Ids of 22 and up, and any negative id, fall through to SQLTuple.c; for example,
                // id 40 runs SQLTuple.c.
                return SQLTuple.c(inOut, (SQLExpression) obj);
        }
    }

    public InOutExpressionCallback(InOut inOut, int i) {
        this.id = i;
        this.out = inOut;
    }
}
