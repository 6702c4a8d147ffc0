/*
 * Bundles seven values fixed at construction into a Function7 so that they can be handed on later.
 * invoke passes all seven captures, in field order, ahead of its own seven cast arguments to one
 * of two static List methods. The id picks both the target and the expected type of the first call
 * argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;

import skip.lib.RandomAccessCollection;

public final class n6 implements Function7 {
    // Selects which body invoke runs.
    public final int a;
    public final androidx.compose.foundation.lazy.x b;
    public final androidx.compose.runtime.b1 c;
    public final m6 d;
    public final ComposeContext e;
    public final List f;
    public final ListStyling g;
    public final org.burnoutcrew.reorderable.l h;

    /**
     * The constructor takes the id last but stores it first. The other parameters map one-to-one
     * onto fields b through h, and that field order is the order the targets receive them in.
     */
    public n6(androidx.compose.foundation.lazy.x listState, androidx.compose.runtime.b1 state, m6 listContent, ComposeContext composeContext, List list, ListStyling listStyling, org.burnoutcrew.reorderable.l reorderState, int id) {
        this.a = id;
        this.b = listState;
        this.c = state;
        this.d = listContent;
        this.e = composeContext;
        this.f = list;
        this.g = listStyling;
        this.h = reorderState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Id 0 goes to List.o5 and expects a kotlin.ranges.i first. Any other id goes to List.e5
        // and expects a RandomAccessCollection. A call argument of the wrong runtime type throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return List.o5(this.b, this.c, this.d, this.e, this.f, this.g, this.h, (kotlin.ranges.i) p1, (Function1) p2, (Integer) p3, (Function1) p4, (Function2) p5, (Integer) p6, (Function4) p7);
            default:
                return List.e5(this.b, this.c, this.d, this.e, this.f, this.g, this.h, (RandomAccessCollection) p1, (Function1) p2, (Integer) p3, (Function1) p4, (Function2) p5, (Integer) p6, (Function4) p7);
        }
    }
}
