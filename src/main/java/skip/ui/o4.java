/*
 * Shares one Function3 between LazyHGrid and LazyVGrid. The captured modifier, Renderable and
 * context are passed, together with the androidx.compose.foundation.lazy.grid.n argument, the
 * Composer and the Integer, to LazyHGrid.z4 for id 0 or to LazyVGrid.T4 otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class o4 implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final androidx.compose.ui.e b;
    public final Renderable c;
    public final ComposeContext d;

    public o4(androidx.compose.ui.e modifier, Renderable renderable, ComposeContext composeContext, int id) {
        this.a = id;
        this.b = modifier;
        this.c = renderable;
        this.d = composeContext;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches cast the arguments to the same types, so only the id decides which grid
        // class handles the call.
        switch (this.a) {
            case 0:
                return LazyHGrid.z4(this.b, this.c, this.d, (androidx.compose.foundation.lazy.grid.n) p1, (Composer) p2, (Integer) p3);
            default:
                return LazyVGrid.T4(this.b, this.c, this.d, (androidx.compose.foundation.lazy.grid.n) p1, (Composer) p2, (Integer) p3);
        }
    }
}
