/*
 * Takes a list of children with each call and forwards it, with the captured
 * AnimatedContentArguments, to the animatedChildren method of HStack for kind 0, VStack for kind
 * 1, or ZStack for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class StackChildrenInvoker implements Function1 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final AnimatedContentArguments arguments;

    public StackChildrenInvoker(AnimatedContentArguments arguments, int kind) {
        this.kind = kind;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: return HStack.animatedChildren(this.arguments, (java.util.List)p0);

            case 1: return VStack.animatedChildren(this.arguments, (java.util.List)p0);

            // ZStack has no case label, so kinds 2, -1 and 9 all reach it.
            default: return ZStack.animatedChildren(this.arguments, (java.util.List)p0);
        }
    }
}
