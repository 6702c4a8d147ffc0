/*
 * Captures only caseIndex and takes six arguments. It forwards them to LazyItemCollector.C when
 * caseIndex is 0, or to LazyItemCollector.D otherwise, and returns the target's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

import skip.lib.RandomAccessCollection;

public final class LazyItemCollectorThunk implements Function6 {
    public final int caseIndex;

    public LazyItemCollectorThunk(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // The two cases differ only in the cast of the first argument: case 0 expects a
        // kotlin.ranges.i, the default expects a RandomAccessCollection. The first argument must
        // therefore match the index.
        switch (caseIndex) {
            case 0:
                return LazyItemCollector.C((kotlin.ranges.i)p1, (Function1)p2, (Function1)p3, (Function2)p4, (Integer)p5, (Function4)p6);
            default:
                return LazyItemCollector.D((RandomAccessCollection)p1, (Function1)p2, (Function1)p3, (Function2)p4, (Integer)p5, (Function4)p6);
        }
    }
}
