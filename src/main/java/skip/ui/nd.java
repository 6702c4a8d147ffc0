/*
 * Turns a captured Function0 into a Function3 over a ComposeContext, a Composer and an Integer.
 * invoke routes the call to View.k for id 0 or to View.p1 for any other id.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class nd implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Function0 b;

    public nd(int id, Function0 function0) {
        this.a = id;
        this.b = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The Function0 is forwarded without being called here, so whether it runs is left to the
        // View method.
        switch (this.a) {
            case 0:
                return View.k(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            default:
                return View.p1(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
