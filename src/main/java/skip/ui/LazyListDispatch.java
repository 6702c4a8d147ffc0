/*
 * Binds a lazy list state and a ComposeContext into a Kotlin one-argument function that takes a
 * java.util.List, and forwards all three to one of two LazyHStack or two LazyVStack methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class LazyListDispatch implements Function1 {
    public final int caseIndex;
    public final androidx.compose.foundation.lazy.x lazyState;
    public final ComposeContext context;

    public LazyListDispatch(androidx.compose.foundation.lazy.x lazyState, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lazyState = lazyState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        ComposeContext context = this.context;
        androidx.compose.foundation.lazy.x lazyState = this.lazyState;
        // Fully qualified because List alone names skip.ui.List in this package; the cast runs
        // before the switch, so every index rejects a non-list argument the same way.
        java.util.List list = (java.util.List) value;
        // 0 and 1 go to LazyHStack, 2 and every other index to LazyVStack.
        switch (caseIndex) {
            case 0:
                return LazyHStack.v4(lazyState, context, list);
            case 1:
                return LazyHStack.D4(lazyState, context, list);
            case 2:
                return LazyVStack.B4(lazyState, context, list);
            default:
                return LazyVStack.q4(lazyState, context, list);
        }
    }
}
