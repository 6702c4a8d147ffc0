/*
 * Pairs a closure with a LazyItemCollector as a Function1 over a java.util.List.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class o5 implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final Function1 b;
    public final LazyItemCollector c;

    /**
     * Passing the closure first selects id 1, which routes to LazyItemCollector.x.
     */
    public o5(Function1 skipClosure1, LazyItemCollector lazyItemCollector) {
        this.a = 1;
        this.b = skipClosure1;
        this.c = lazyItemCollector;
    }

    /**
     * Passing the collector first selects id 0, which routes to LazyItemCollector.p.
     */
    public o5(LazyItemCollector lazyItemCollector, Function1 skipClosure1) {
        this.a = 0;
        this.c = lazyItemCollector;
        this.b = skipClosure1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                // Both targets receive the closure before the collector, whichever order the
                // constructor took them in.
                return LazyItemCollector.p(this.b, this.c, (java.util.List) p1);
            default:
                return LazyItemCollector.x(this.b, this.c, (java.util.List) p1);
        }
    }
}
