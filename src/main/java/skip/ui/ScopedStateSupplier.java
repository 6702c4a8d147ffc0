/*
 * Wraps two state holders and a coroutine scope as a no-argument function. Each invoke() passes
 * them to one of four launch routines on ContextMenuKt, List, the Menu companion or ScrollView,
 * chosen by $kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ScopedStateSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final androidx.compose.runtime.b1 $showing;
    public final kotlinx.coroutines.y $scope;
    public final androidx.compose.runtime.b1 $data;

    public ScopedStateSupplier(androidx.compose.runtime.b1 showing, kotlinx.coroutines.y scope,
            androidx.compose.runtime.b1 data, int kind) {
        this.$kind = kind;
        this.$showing = showing;
        this.$scope = scope;
        this.$data = data;
    }

    /**
     * Swaps the first two parameters of the other constructor but fills the same fields, so the
     * same arguments give identical objects.
     */
    public ScopedStateSupplier(kotlinx.coroutines.y scope, androidx.compose.runtime.b1 showing,
            androidx.compose.runtime.b1 data, int kind) {
        this.$kind = kind;
        this.$scope = scope;
        this.$showing = showing;
        this.$data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.b1 state = this.$showing;
        // Kind 0 uses ContextMenuKt, 1 uses List, 2 uses the Menu companion, and 3 or any other
        // value uses ScrollView. Every routine receives the three captured values in the same
        // order.
        switch (this.$kind) {
            case 0:
                return ContextMenuKt.launchMenuToggle(state, this.$scope, this.$data);
            case 1:
                return List.launchRefresh(state, this.$scope, this.$data);
            case 2:
                return ((Menu.Companion) null).launchMenuToggle(state, this.$scope, this.$data);
            default:
                return ScrollView.launchRefresh(state, this.$scope, this.$data);
        }
    }
}
