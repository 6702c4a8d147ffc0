/*
 * Holds a pair of SQLRepresentable operands and, when invoked with an InOut, passes both in
 * constructor order plus that InOut to one of two SQLPredicate.Companion methods chosen by id.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

// Dispatches to one of the two-operand predicate callbacks selected by id.
public final class SQLRepresentablePairCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLRepresentable op0;
    public final SQLRepresentable op1;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // op1 is read before op0, but first and second keep constructor order in both calls, so
        // any swapping of operands must happen at construction.
        SQLRepresentable second = this.op1;
        SQLRepresentable first = this.op0;
        // Cast once before the switch, so a non-InOut argument throws ClassCastException whatever
        // the id.
        InOut inOut = (InOut) obj;
        SQLPredicate.Companion companion = null;
        switch (i) {
            case 0:
                return companion.G(first, second, inOut);
            default:
                return companion.D(first, second, inOut);
        }
    }

    public SQLRepresentablePairCallback(SQLRepresentable first, SQLRepresentable second, int i) {
        this.id = i;
        this.op0 = first;
        this.op1 = second;
    }
}
