/*
 * Wraps a two-argument closure as a Function3. invoke sends the closure uncalled, followed by the
 * three call arguments, to one of two NavigationStack methods or to View.S3.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o8 implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Function2 b;

    public o8(int id, Function2 skipClosure2) {
        this.a = id;
        this.b = skipClosure2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Ids 0 and 1 cast the first argument to androidx.compose.foundation.layout.i2, but the
        // default casts it to ComposeContext. The type a caller must pass therefore depends on the
        // id.
        switch (this.a) {
            case 0:
                return NavigationStack.B5(this.b, (androidx.compose.foundation.layout.i2) p1, (Composer) p2, (Integer) p3);
            case 1:
                return NavigationStack.R4(this.b, (androidx.compose.foundation.layout.i2) p1, (Composer) p2, (Integer) p3);
            default:
                return View.S3(this.b, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
