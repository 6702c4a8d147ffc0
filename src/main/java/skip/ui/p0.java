/*
 * Captures every input of a Button.Companion call: the companion, a View, a context, a role, two
 * flags, a closure and two ints. invoke adds the Composer and Integer it receives and forwards all
 * eleven values to Button.Companion.g for id 0 or to Button.Companion.h otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p0 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final Button.Companion b;
    public final View c;
    public final ComposeContext d;
    public final ButtonRole e;
    public final boolean f;
    public final boolean g;
    public final Function0 h;
    /**
     * The two ints are fixed at construction and reach the target unchanged on each call, directly
     * after the closure.
     */
    public final int i;
    public final int j;

    public p0(Button.Companion companion, View view, ComposeContext composeContext, ButtonRole buttonRole, boolean firstOption, boolean secondOption, Function0 skipClosure0, int changedFlags, int defaultFlags, int id) {
        this.a = id;
        this.b = companion;
        this.c = view;
        this.d = composeContext;
        this.e = buttonRole;
        this.f = firstOption;
        this.g = secondOption;
        this.h = skipClosure0;
        this.i = changedFlags;
        this.j = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                // g and h are called statically on Button.Companion, so the companion instance
                // travels as an ordinary first argument.
                return Button.Companion.g(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) p1, (Integer) p2);
            default:
                return Button.Companion.h(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) p1, (Integer) p2);
        }
    }
}
