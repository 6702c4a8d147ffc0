/*
 * Holds one SQLRepresentable operand and, when invoked with an InOut, passes both to one of two
 * SQLPredicate.Companion methods picked by id.
 */
package skip.sqlcore;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

// Dispatches to one of the single-operand predicate callbacks selected by id.
public final class SQLRepresentableCallback implements Function1<Object, Object> {
    public final int id;
    public final SQLRepresentable op;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLRepresentable representable = this.op;
        // The argument is cast to InOut before the switch, so a non-InOut argument throws
        // ClassCastException for every id.
        InOut inOut = (InOut) obj;
        SQLPredicate.Companion companion = null;
        switch (i) {
            case 0:
                return companion.y(representable, inOut);
            default:
                // Taken by any id other than 0.
                return companion.c(representable, inOut);
        }
    }

    public SQLRepresentableCallback(SQLRepresentable representable, int i) {
        this.id = i;
        this.op = representable;
    }
}
