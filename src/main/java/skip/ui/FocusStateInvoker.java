/*
 * Ties one FocusState to a one-argument function, where kind picks the static handler that
 * receives the argument: 0 handleValue, 1 handleChange, 2 handleUpdate, 3 handleState, and any
 * other value handleEvent.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class FocusStateInvoker implements Function1 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final FocusState focusState;

    public FocusStateInvoker(FocusState focusState, int kind) {
        this.kind = kind;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: return FocusState.handleValue(this.focusState, p0);

            case 1: return FocusState.handleChange(this.focusState, p0);

            case 2: return FocusState.handleUpdate(this.focusState, p0);

            case 3: {
                // Only this branch casts the argument, to androidx.compose.runtime.b1; the other
                // branches forward it as a plain Object.
                return FocusState.handleState(this.focusState, (androidx.compose.runtime.b1)p0);
            }

            default: return FocusState.handleEvent(this.focusState, p0);
        }
    }
}
