/*
 * Wraps one State as a Kotlin one-argument function that hands it and the argument to one of five
 * static State methods chosen by the case index.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class StateDispatch implements Function1 {
    public final int caseIndex;
    public final State state;

    public StateDispatch(State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        State state = this.state;
        // 0 goes to e, 1 to c, 2 to a, 3 to b, and other values to d; only case 3 casts its
        // argument, so the others accept any object.
        switch (caseIndex) {
            case 0:
                return State.e(state, value);
            case 1:
                return State.c(state, value);
            case 2:
                return State.a(state, value);
            case 3:
                return State.b(state, (androidx.compose.runtime.b1) value);
            default:
                return State.d(state, value);
        }
    }
}
