/*
 * Binds a Function1 into a Function3 whose last two arguments are a Composer and an Integer.
 * invoke forwards the closure uncalled to TextKt.c or to one of three View methods.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class oc implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Function1 b;

    public oc(Function1 function1, int id) {
        this.a = id;
        this.b = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Ids 0 and 3 take EnvironmentValues as the first argument, while ids 1 and 2 take
        // ComposeContext. Passing the wrong one throws ClassCastException.
        switch (this.a) {
            case 0:
                return TextKt.c(this.b, (EnvironmentValues) p1, (Composer) p2, (Integer) p3);
            case 1:
                return View.X(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 2:
                return View.Y(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            default:
                return View.H3(this.b, (EnvironmentValues) p1, (Composer) p2, (Integer) p3);
        }
    }
}
