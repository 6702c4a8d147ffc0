/*
 * Captures a list, an HStack, a flag, an int index and a ComposeContext. When invoked with a
 * Composer and an Integer, it passes all seven values to HStack.B4 if caseIndex is 0, or to
 * HStack.A4 otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class HStackContentThunk implements Function2 {
    public final java.util.List items;
    public final HStack stack;
    public final boolean flag;
    public final int index;
    public final ComposeContext context;
    public final int caseIndex;

    public HStackContentThunk(java.util.List items, HStack stack, boolean flag, int index, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.stack = stack;
        this.flag = flag;
        this.index = index;
        this.context = context;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        // Any nonzero caseIndex selects A4, not just 1. The same final references are handed over
        // on every call.
        switch (caseIndex) {
            case 0:
                return HStack.B4(this.items, this.stack, this.flag, this.index, this.context, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return HStack.A4(this.items, this.stack, this.flag, this.index, this.context, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
