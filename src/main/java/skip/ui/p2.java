/*
 * Binds an Environment into a Function1. invoke forwards the argument to Environment.b for id 0,
 * or to Environment.c otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class p2 implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final Environment b;

    public p2(Environment environment, int id) {
        this.a = id;
        this.b = environment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                // The argument is forwarded uncast, so its type is not checked here.
                return Environment.b(this.b, p1);
            default:
                return Environment.c(this.b, p1);
        }
    }
}
