/*
 * Builds the item content for a list row as a four-argument Kotlin function over a lazy scope and
 * index. Two constructors with thirteen parameters each store the same values, but they swap which
 * Object fields hold which type. invoke uses a to cast b, m and n back and calls List.w5 or
 * List.f5 with the stored values followed by the invoke arguments.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

// Item content for a list; b, m and n hold different types depending on a.
public final class h6 implements Function4 {
    /**
     * 0 or 1 from the constructor; it must agree with the types in b, m and n, or the casts in
     * invoke throw ClassCastException.
     */
    public final int a;
    public final androidx.compose.runtime.b1 c;
    /**
     * A g2 when a is 0, an integer range when a is 1.
     */
    public final Object m;
    public final int d;
    public final Function2 e;
    public final ComposeContext g;
    public final Object n;
    public final Function2 k;
    public final org.burnoutcrew.reorderable.l l;
    public final List h;
    public final int i;
    public final ListStyling j;
    public final Function4 f;
    /**
     * A Function1 when a is 0, a g2 when a is 1: the reverse of how m is used.
     */
    public final Object b;

    /**
     * Picked over the other constructor because the sixth argument is a RandomAccessCollection; it
     * stores that collection in n and the callback in b.
     */
    public h6(androidx.compose.foundation.layout.g2 range, androidx.compose.runtime.b1 state, int index, Function2 header, Function4 footer, RandomAccessCollection source, ComposeContext context, List items, int count, ListStyling styling, Function1 callback, Function2 handler, org.burnoutcrew.reorderable.l reorderState) {
        this.a = 0;
        this.m = range;
        this.c = state;
        this.d = index;
        this.e = header;
        this.f = footer;
        this.n = source;
        this.g = context;
        this.h = items;
        this.i = count;
        this.j = styling;
        this.b = callback;
        this.k = handler;
        this.l = reorderState;
    }

    /**
     * Picked when the sixth argument is a kotlin.ranges.i. Despite the parameter names, the g2
     * goes to b and the Function1 goes to n.
     */
    public h6(androidx.compose.foundation.layout.g2 callback, androidx.compose.runtime.b1 state, int index, Function2 header, Function4 footer, kotlin.ranges.i range, ComposeContext context, List items, int count, ListStyling styling, Function1 source, Function2 handler, org.burnoutcrew.reorderable.l reorderState) {
        this.a = 1;
        this.b = callback;
        this.c = state;
        this.d = index;
        this.e = header;
        this.f = footer;
        this.m = range;
        this.g = context;
        this.h = items;
        this.i = count;
        this.j = styling;
        this.n = source;
        this.k = handler;
        this.l = reorderState;
    }

    @Override
    public final Object invoke(Object value, Object lazyIndex, Object composer, Object changed) {
        int kind = this.a;
        Object source = this.n;
        Object range = this.m;

        // Only kind 0 is tested, so the default covers kind 1.
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.g2 rangeValue = (androidx.compose.foundation.layout.g2) range;
                RandomAccessCollection sourceValue = (RandomAccessCollection) source;
                d scope = (d) value;
                int indexValue = (Integer) lazyIndex;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                // Here d in the argument list is the int field, while d as a type names the
                // imported lazy scope; Java tells them apart by context.
                return List.w5(rangeValue, c, d, e, f, sourceValue, g, h, i, j, (Function1) b, k, l, scope, indexValue, composerValue, changedValue);
            }
            default: {
                kotlin.ranges.i rangeValue = (kotlin.ranges.i) range;
                Function1 sourceValue = (Function1) source;
                d scope = (d) value;
                int indexValue = (Integer) lazyIndex;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                // Same argument order as the kind 0 call, with b and n cast the other way round.
                return List.f5((androidx.compose.foundation.layout.g2) b, c, d, e, f, rangeValue, g, h, i, j, sourceValue, k, l, scope, indexValue, composerValue, changedValue);
            }
        }
    }
}
