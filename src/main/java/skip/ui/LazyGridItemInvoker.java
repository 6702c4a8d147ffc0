/*
 * Binds an androidx.compose.foundation.lazy.grid.y, a modifier and a context to a two-argument
 * function taking a Renderable and an Integer. Kind 0 passes them to LazyHGrid.renderableItem, and
 * any other kind passes them to LazyVGrid.renderableItem.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyGridItemInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final androidx.compose.foundation.lazy.grid.y gridState;

    public final androidx.compose.ui.e modifier;

    public final ComposeContext context;

    public LazyGridItemInvoker(androidx.compose.foundation.lazy.grid.y gridState, androidx.compose.ui.e modifier, ComposeContext context, int kind) {
        this.kind = kind;
        this.gridState = gridState;
        this.modifier = modifier;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The Renderable arrives with each call while grid state, modifier and context stay
            // fixed, so one instance can be invoked for many items.
            case 0: return LazyHGrid.renderableItem(this.gridState, this.modifier, this.context, (Renderable)p0, (Integer)p1);

            default: return LazyVGrid.renderableItem(this.gridState, this.modifier, this.context, (Renderable)p0, (Integer)p1);
        }
    }
}
