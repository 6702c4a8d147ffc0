/*
 * Packs twenty-three no-argument SQL builder suppliers into one Function0 class. Each instance
 * captures an InOut and an id, and invoke hands that InOut to the supplier the id picks. Ids 0 to
 * 7 call statics on SQLAliasedColumn, SQLColumn, SQLContext and SQLPredicate, 8 to 21 go through
 * SQLPredicate.Companion, and the rest go to SQLTuple. This is the same class grouping
 * InOutExpressionCallback uses for each id.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;

// Dispatches to one of the SQL builder suppliers selected by id.
public final class InOutSupplier implements Function0<Object> {
    public final int id;
    /**
     * Captured once at construction and passed on untouched, so repeated invoke calls all see the
     * same InOut.
     */
    public final InOut out;

    @Override
    public final Object invoke() {
        int i = this.id;
        InOut inOut = this.out;
        SQLPredicate.Companion companion = null;
        switch (i) {
            case 0:
                return SQLAliasedColumn.b(inOut);
            case 1:
                return SQLColumn.e(inOut);
            case 2:
                return SQLColumn.h(inOut);
            case 3:
                return SQLColumn.d(inOut);
            case 4:
                return SQLContext.c(inOut);
            case 5:
                return SQLContext.y(inOut);
            case 6:
                return SQLPredicate.d(inOut);
            case 7:
                return SQLPredicate.b(inOut);
            case 8:
                return companion.h(inOut);
            case 9:
                return companion.p(inOut);
            case 10:
                return companion.d(inOut);
            case 11:
                return companion.u(inOut);
            case 12:
                return companion.H(inOut);
            case 13:
                return companion.j(inOut);
            case 14:
                return companion.e(inOut);
            case 15:
                return companion.k(inOut);
            case 16:
                return companion.w(inOut);
            case 17:
                return companion.n(inOut);
            case 18:
                return companion.B(inOut);
            case 19:
                return companion.b(inOut);
            case 20:
                return companion.o(inOut);
            case 21:
                return companion.I(inOut);
            default:
                // Every id outside 0 to 21, negatives included, ends here, so a mistyped id yields
                // SQLTuple.d's result rather than an error.
                return SQLTuple.d(inOut);
        }
    }

    public InOutSupplier(InOut inOut, int i) {
        this.id = i;
        this.out = inOut;
    }
}
