/*
 * Wraps a captured androidx.compose.runtime.internal.o as a Function2 over a Composer and an
 * Integer.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class p8 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final androidx.compose.runtime.internal.o b;

    public p8(androidx.compose.runtime.internal.o content, int id) {
        this.a = id;
        this.b = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ids 0 and 1 go to two NavigationStack methods, and any other id goes to Tab.t4. Each
        // target receives the same captured value followed by the call arguments.
        switch (this.a) {
            case 0:
                return NavigationStack.L4(this.b, (Composer) p1, (Integer) p2);
            case 1:
                return NavigationStack.c5(this.b, (Composer) p1, (Integer) p2);
            default:
                return Tab.t4(this.b, (Composer) p1, (Integer) p2);
        }
    }
}
