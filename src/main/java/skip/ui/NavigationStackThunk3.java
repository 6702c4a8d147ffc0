/*
 * Holds an androidx.compose.runtime.internal.o value and forwards three-argument calls to
 * NavigationStack.topBarContent when kind is 0, or to bottomBarContent otherwise, with the held
 * value as the first argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class NavigationStackThunk3 implements Function3 {

    public NavigationStackThunk3(androidx.compose.runtime.internal.o owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is unboxed from Integer, so a null there throws NullPointerException.
                return NavigationStack.topBarContent(this.owner, (androidx.compose.foundation.layout.i2) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            default:
                return NavigationStack.bottomBarContent(this.owner, (androidx.compose.foundation.layout.i2) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
        }
    }

    private final int kind;

    private final androidx.compose.runtime.internal.o owner;
}
