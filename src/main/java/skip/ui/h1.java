/*
 * Stores the arguments of one of two composable calls and replays them when the Kotlin runtime
 * invokes the three-argument function. Each constructor writes a fixed kind into a, and invoke
 * uses that kind to cast the untyped d, e and f back to the types that constructor accepted. The
 * three invoke arguments are cast to a value, a composer and an unboxed change mask.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

// The meaning of d, e and f depends on which constructor set a.
public final class h1 implements Function3 {
    /**
     * Written only by the constructors, 0 or 1, and it must match the types stored in d, e and f;
     * the casts in invoke rely on that pairing.
     */
    public final int a;
    public final boolean c;
    /**
     * Typed Object so that both constructors can share one field: an Alignment when a is 0, a
     * skip.ui List when a is 1.
     */
    public final Object d;
    public final Object e;
    public final ComposeContext b;
    public final Object f;

    /**
     * Sets a to 0, for example for new h1(true, alignment, f1, ctx, f2); invoke then treats value
     * as a Modifier-like r and calls ComposeLayoutsKt.t.
     */
    public h1(boolean flag, Alignment first, Function3 second, ComposeContext context, Function3 third) {
        this.a = 0;
        this.c = flag;
        this.d = first;
        this.e = second;
        this.b = context;
        this.f = third;
    }

    /**
     * Sets a to 1. List here is the type from this package, since java.util.List is not imported.
     */
    public h1(List first, Renderable second, ComposeContext context, ListStyling third, boolean flag) {
        this.a = 1;
        this.d = first;
        this.e = second;
        this.b = context;
        this.f = third;
        this.c = flag;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        int kind = this.a;
        boolean flag = this.c;
        Object first = this.d;
        Object second = this.e;
        Object third = this.f;

        // Only kind 0 is tested, so the default branch covers kind 1, the only other value the
        // constructors can set.
        switch (kind) {
            case 0: {
                Alignment alignment = (Alignment) first;
                Function3 function = (Function3) second;
                Function3 function1 = (Function3) third;
                r modifier = (r) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                // Unboxing throws NullPointerException if changed is null.
                int changedValue = (Integer) changed;
                return ComposeLayoutsKt.t(flag, alignment, function, b, function1, modifier, composerValue, changedValue);
            }
            default: {
                List list = (List) first;
                Renderable renderable = (Renderable) second;
                ListStyling styling = (ListStyling) third;
                d scope = (d) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return List.M4(list, renderable, b, styling, flag, scope, composerValue, changedValue);
            }
        }
    }
}
