/*
 * Wraps a Function1 so that a one-argument call passes its argument and the wrapped function to
 * one of five static View helpers, chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TransformFunction1 implements Function1 {
    public final int kind;
    public final Function1 function;

    public TransformFunction1(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 1 casts the argument, to ScrollPositionState, and puts the function first; the
        // other kinds pass the uncast argument before the function.
        switch (this.kind) {
            case 0:
                return View.Z(obj, this.function);
            case 1:
                return View.n4(this.function, (ScrollPositionState) obj);
            case 2:
                return View.G3(obj, this.function);
            case 3:
                return View.p2(obj, this.function);
            default:
                return View.f(obj, this.function);
        }
    }
}
