/*
 * Binds a java.util.List and a ComposeContext into a Function2 that takes a Composer and an
 * Integer. invoke sends both captures, followed by the two call arguments, to one of four targets
 * chosen by id.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class n7 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final java.util.List b;
    public final ComposeContext c;

    /**
     * This constructor takes no id and fixes it at 2, so every instance built through it routes to
     * NavigationStack.N5.
     */
    public n7(ComposeContext composeContext, java.util.List list) {
        this.a = 2;
        this.c = composeContext;
        this.b = list;
    }

    public n7(java.util.List list, ComposeContext composeContext, int id) {
        this.a = id;
        this.b = list;
        this.c = composeContext;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ids 0 and 1 go to two Menu.Companion methods, 2 goes to NavigationStack.N5, and any
        // other value goes to PresentationKt.v. Each target receives the same captured list and
        // context.
        switch (this.a) {
            case 0:
                return ((Menu.Companion) null).x(this.b, this.c, (Composer) p1, (Integer) p2);
            case 1:
                return ((Menu.Companion) null).i(this.b, this.c, (Composer) p1, (Integer) p2);
            case 2:
                return NavigationStack.N5(this.b, this.c, (Composer) p1, (Integer) p2);
            default:
                return PresentationKt.v(this.b, this.c, (Composer) p1, (Integer) p2);
        }
    }
}
