/*
 * The constructor's parameter order picks the behaviour. The (count, array) constructor builds
 * kind 0, which passes an Integer argument to elementAt. The (array, count) constructor builds
 * kind 1, which passes the untyped argument to setElement.
 */
package skip.ifrit;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/** Reads or writes an array element, as selected by the constructor used. */
public final class ArrayIndexDispatcher implements Function1 {
    public final Array array;
    /**
     * The same field serves both kinds, and its meaning depends on the helper that receives it.
     */
    public final int count;
    public final int kind;

    public ArrayIndexDispatcher(int count, Array array) {
        kind = 0;
        this.count = count;
        this.array = array;
    }

    public ArrayIndexDispatcher(Array array, int count) {
        kind = 1;
        this.array = array;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0:
            return Array_Kt.elementAt(count, array, (Integer) p1);
        default:
            return Array.setElement(array, count, p1);
        }
    }
}
