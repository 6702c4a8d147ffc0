/*
 * Adapts two static LazyItemCollector bodies to the six-argument Function6 shape. The constructor
 * captures a collector, a seven-argument closure and an id. invoke casts its six untyped arguments
 * and forwards them, after both captures, to LazyItemCollector.c for id 0 or LazyItemCollector.u
 * for any other id.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import skip.lib.RandomAccessCollection;

public final class n5 implements Function6 {
    // Selects which body invoke runs.
    public final int a;
    public final LazyItemCollector b;
    public final Function7 c;

    public n5(LazyItemCollector lazyItemCollector, Function7 skipClosure7, int id) {
        this.a = id;
        this.b = lazyItemCollector;
        this.c = skipClosure7;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (this.a) {
            case 0:
                return LazyItemCollector.c(this.b, this.c, (RandomAccessCollection) p1, (Function1) p2, (Function1) p3, (Function2) p4, (Integer) p5, (Function4) p6);
            // Every id other than 0 lands here, so the first argument must then be a
            // kotlin.ranges.i rather than a RandomAccessCollection, or the cast throws
            // ClassCastException.
            default:
                return LazyItemCollector.u(this.b, this.c, (kotlin.ranges.i) p1, (Function1) p2, (Function1) p3, (Function2) p4, (Integer) p5, (Function4) p6);
        }
    }
}
