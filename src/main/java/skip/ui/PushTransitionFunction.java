/*
 * Captures a PushTransition and a boolean and exposes them as a Function1 over one l value.
 * invoke() casts that value and passes it, with the two captured values, to PushTransition.a, c, d
 * or b. Selectors 0, 1 and 2 pick a, c and d in that order, and every other value picks b.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class PushTransitionFunction implements Function1 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final PushTransition transition;

    public final boolean flag;

    public PushTransitionFunction(PushTransition pushTransition, boolean flag, int selector) {
        this.selector = selector;
        this.transition = pushTransition;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        boolean flag = this.flag;
        PushTransition pushTransition = this.transition;
        androidx.compose.ui.unit.l size = (androidx.compose.ui.unit.l) obj;
        switch (selector) {
            case 0:
                return PushTransition.a(pushTransition, flag, size);
            case 1:
                return PushTransition.c(pushTransition, flag, size);
            case 2:
                return PushTransition.d(pushTransition, flag, size);
            default:
                return PushTransition.b(pushTransition, flag, size);
        }
    }
}
