/*
 * Bundles three captured objects (state, scope and lazyState) and passes them, together with the
 * single call argument, to LazyHStack.B4 for kind 0 or to LazyVStack.t4 for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class LazyContentFunction1 implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.b1 state;
    public final kotlinx.coroutines.y scope;
    public final androidx.compose.foundation.lazy.g0 lazyState;

    public LazyContentFunction1(androidx.compose.runtime.b1 state, kotlinx.coroutines.y scope, androidx.compose.foundation.lazy.g0 lazyState, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.lazyState = lazyState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyHStack.B4(this.state, this.scope, this.lazyState, obj);
            default:
                return LazyVStack.t4(this.state, this.scope, this.lazyState, obj);
        }
    }
}
