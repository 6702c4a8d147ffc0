/*
 * Defers a call on a LazyHStack. The stack, a ComposeContext and an int are captured. invoke()
 * adds its cast first argument and unboxed second argument, then calls LazyHStack.H4 for selector
 * 0 or t4 for any other selector.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyStackFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final ComposeContext context;

    public final int flags;

    public final LazyHStack stack;

    public LazyStackFunction(LazyHStack lazyHStack, ComposeContext composeContext, int flags, int selector) {
        this.selector = selector;
        this.stack = lazyHStack;
        this.context = composeContext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        int flags = this.flags;
        ComposeContext composeContext = this.context;
        LazyHStack lazyHStack = this.stack;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whichever branch would run.
        int intValue = ((Integer) second).intValue();
        switch (selector) {
            case 0:
                return LazyHStack.H4(lazyHStack, composeContext, flags, composer, intValue);
            default:
                return LazyHStack.t4(lazyHStack, composeContext, flags, composer, intValue);
        }
    }
}
