/*
 * Zero-argument callback over two Compose runtime b1 states. It lets one of four static handlers
 * run later with no caller-supplied arguments, and its result is returned unchanged.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class o7 implements Function0 {
    // Selects which body invoke runs.
    public final int a;
    public final androidx.compose.runtime.b1 b;
    public final androidx.compose.runtime.b1 c;

    public o7(androidx.compose.runtime.b1 firstState, androidx.compose.runtime.b1 secondState, int id) {
        this.a = id;
        this.b = firstState;
        this.c = secondState;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Id 0 goes to Menu.Companion.c, 1 to NavigationStack.S4, 2 to NavigationStack.t5, and any
        // other value to Slider.s4. Every target gets both states in capture order.
        switch (this.a) {
            case 0:
                result = ((Menu.Companion) null).c(this.b, this.c);
                break;
            case 1:
                result = NavigationStack.S4(this.b, this.c);
                break;
            case 2:
                result = NavigationStack.t5(this.b, this.c);
                break;
            default:
                result = Slider.s4(this.b, this.c);
                break;
        }
        return result;
    }
}
