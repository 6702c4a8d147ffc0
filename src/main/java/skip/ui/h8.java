/*
 * Holds a float and a state object and forwards them, with a graphics scope argument, to one of
 * two NavigationStack targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

// Forwards to one of two NavigationStack callbacks, selected by a.
public final class h8 implements Function1 {
    public final int a;
    /**
     * Passed unchanged; no range is checked here.
     */
    public final float b;
    public final androidx.compose.runtime.b1 c;

    public h8(float amount, androidx.compose.runtime.b1 state, int kind) {
        this.a = kind;
        this.b = amount;
        this.c = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 calls b5 and any other kind calls v5; both read c fresh on each call.
        switch (a) {
            case 0: {
                androidx.compose.runtime.b1 state = this.c;
                androidx.compose.ui.graphics.i0 scope = (androidx.compose.ui.graphics.i0) value;
                return NavigationStack.b5(b, state, scope);
            }
            default: {
                androidx.compose.runtime.b1 state = this.c;
                androidx.compose.ui.graphics.i0 scope = (androidx.compose.ui.graphics.i0) value;
                return NavigationStack.v5(b, state, scope);
            }
        }
    }
}
