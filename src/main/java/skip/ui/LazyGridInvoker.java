/*
 * Packs the captured values of two unrelated bodies into a three-argument function. Kind 0
 * forwards to ContextMenuKt.menuContent, and any other kind forwards to LazyHGrid.gridContent;
 * both receive the captured values followed by the call arguments, the first cast to
 * androidx.compose.ui.r. The Object fields are named after the grid case, so under kind 0 several
 * names do not describe what they hold.
 */
package skip.ui;

import androidx.compose.foundation.lazy.grid.d;
import androidx.compose.ui.hapticfeedback.a;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyGridInvoker implements Function3 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    /**
     * Holds an androidx.compose.ui.hapticfeedback.a under kind 0 and a ScrollTargetBehavior under
     * kind 1.
     */
    public final Object behavior;

    public final ComposeContext context;

    public final androidx.compose.runtime.b1 state;

    /**
     * Under kind 0 this field holds an androidx.compose.runtime.b1, layoutB holds a
     * kotlinx.coroutines.y, modifier holds a ComposeBuilder and children holds a Function1.
     */
    public final Object gridSpec;

    public final Object layoutA;

    public final Object layoutB;

    public final boolean enabled;

    public final Object modifier;

    public final Object children;

    /**
     * Context-menu variant, kind 0.
     */
    public LazyGridInvoker(boolean enabled, a behavior, androidx.compose.runtime.b1 state, Renderable layoutA, ComposeContext context, kotlinx.coroutines.y layoutB, androidx.compose.runtime.b1 gridSpec, ComposeBuilder modifier, Function1 children) {
        this.kind = 0;
        this.enabled = enabled;
        this.behavior = behavior;
        this.state = state;
        this.layoutA = layoutA;
        this.context = context;
        this.layoutB = layoutB;
        this.gridSpec = gridSpec;
        this.modifier = modifier;
        this.children = children;
    }

    /**
     * Horizontal-grid variant, kind 1: gridSpec is an androidx.compose.foundation.lazy.grid.d, and
     * both layout fields are androidx.compose.foundation.layout.g.
     */
    public LazyGridInvoker(ScrollTargetBehavior behavior, ComposeContext context, androidx.compose.runtime.b1 state, d gridSpec, androidx.compose.foundation.layout.g layoutA, androidx.compose.foundation.layout.g layoutB, boolean enabled, androidx.compose.ui.e modifier, java.util.List children) {
        this.kind = 1;
        this.behavior = behavior;
        this.context = context;
        this.state = state;
        this.gridSpec = gridSpec;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.enabled = enabled;
        this.modifier = modifier;
        this.children = children;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The argument order differs from the field order: enabled comes first, and
                // gridSpec is passed after layoutB.
                return ContextMenuKt.menuContent(this.enabled, (a)this.behavior, this.state, (Renderable)this.layoutA, this.context, (kotlinx.coroutines.y)this.layoutB, (androidx.compose.runtime.b1)this.gridSpec, (ComposeBuilder)this.modifier, (Function1)this.children, (r)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
            }

            default: return LazyHGrid.gridContent((ScrollTargetBehavior)this.behavior, this.context, this.state, (d)this.gridSpec, (androidx.compose.foundation.layout.g)this.layoutA, (androidx.compose.foundation.layout.g)this.layoutB, this.enabled, (androidx.compose.ui.e)this.modifier, (java.util.List)this.children, (r)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
