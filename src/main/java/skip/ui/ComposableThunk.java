/*
 * Defers a call to one of three static View methods, each given the same two captured objects and
 * a Kotlin two-argument function, until the thunk is invoked with no arguments.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Function2 function;

    /**
     * Fixes the index at 2, so every thunk built through this constructor reaches View.i3.
     */
    public ComposableThunk(Object first, Object second, Function2 function) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 pick View.F1 and View.m1; 2 and every other index reach View.i3.
        switch (caseIndex) {
            case 0:
                return View.F1(first, this.second, this.function);
            case 1:
                return View.m1(first, this.second, this.function);
            default:
                {
                    Object second = this.second;
                    Function2 function = this.function;
                    return View.i3(first, second, function);
                }
        }
    }

    /**
     * Takes the function first plus an explicit index; this constructor is the only way to reach
     * View.F1 or View.m1, by passing 0 or 1.
     */
    public ComposableThunk(Function2 function, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.first = first;
        this.second = second;
    }
}
