/*
 * Holds a two-argument callback and passes it, with the single invoke argument, to one of two
 * gesture-related targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skip.lib.CGPoint;

// Forwards the captured callback to one of two gesture handlers, selected by a.
public final class h3 implements Function1 {
    public final int a;
    public final Function2 b;

    public h3(int kind, Function2 callback) {
        this.a = kind;
        this.b = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.a;
        Function2 callback = this.b;

        // Kind 0 expects a pointer input value; any other kind expects a CGPoint and goes to
        // View.P3.
        switch (kind) {
            case 0: return GestureKt$detectDragGesturesWithScrollAxes$2.a(callback, (androidx.compose.ui.input.pointer.v) value);
            default: return View.P3(callback, (CGPoint) value);
        }
    }
}
