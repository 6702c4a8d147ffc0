/*
 * Captures three values of no fixed type plus an id, and on invoke combines them with the call's
 * argument into one four-argument call. Each id fixes the casts, so the captured values must match
 * the types that case expects. Id 0 targets SQLContext.E with an SQLStatement argument, id 1
 * targets SQLContext.Companion.b with a PointerByReference, and other ids target a
 * SQLPredicate.Companion method with an InOut.
 */
package skip.sqlcore;

import com.sun.jna.ptr.PointerByReference;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.InOut;

// Dispatches to one of several three-argument callbacks selected by id; the argument types depend on the id.
public final class SQLMultiArgCallback implements Function1<Object, Object> {
    public final int id;
    /**
     * Held as Object because its type depends on the id; for id 1 it must be an
     * SQLContext.OpenFlags.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Object third = this.arg2;
        Object second = this.arg1;
        // The locals are read in reverse field order, but each is passed in its own position, so
        // arg0 is always the first parameter.
        Object first = this.arg0;
        SQLPredicate.Companion companion = null;
        switch (i) {
            case 0:
                return SQLContext.E((SQLContext) first, (kotlin.reflect.d) second, (Array) third, (SQLStatement) obj);
            case 1:
                return SQLContext.Companion.b((SQLContext.OpenFlags) first, (SQLiteLibrary) second, (String) third, (PointerByReference) obj);
            default:
                return companion.m((SQLRepresentable) first, (String) second, (SQLRepresentable) third, (InOut) obj);
        }
    }

    public SQLMultiArgCallback(Object first, Object second, Object third, int i) {
        this.id = i;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }
}
