/*
 * Binds scope and two androidx.compose.runtime.b1 values into a one-argument function that
 * receives a Menu. Kind 0 routes the menu to ContextMenuKt.handleContextMenu, and any other kind
 * routes it to Menu.Companion.handleMenu.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ContextMenuInvoker implements Function1 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final kotlinx.coroutines.y scope;

    public final androidx.compose.runtime.b1 firstState;

    public final androidx.compose.runtime.b1 secondState;

    public ContextMenuInvoker(kotlinx.coroutines.y scope, androidx.compose.runtime.b1 firstState, androidx.compose.runtime.b1 secondState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // Both branches pass scope, firstState and secondState in the same order, so the two
            // handlers share one calling convention.
            case 0: return ContextMenuKt.handleContextMenu(this.scope, this.firstState, this.secondState, (Menu)p0);

            default: return Menu.Companion.handleMenu(this.scope, this.firstState, this.secondState, (Menu)p0);
        }
    }
}
