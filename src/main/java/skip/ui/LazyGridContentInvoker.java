/*
 * Captures a modifier, context, content function and binding so grid items can be emitted through
 * a four-argument function. The same fields feed LazyHGrid.itemContent for kind 0 or
 * LazyVGrid.itemContent otherwise, and invoke appends its four call arguments after them.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class LazyGridContentInvoker implements Function4 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final androidx.compose.ui.e modifier;

    public final ComposeContext context;

    public final Function5 content;

    public final Binding binding;

    /**
     * Parameter order alone selects the grid: passing modifier first gives kind 1, which routes to
     * LazyVGrid.itemContent.
     */
    public LazyGridContentInvoker(androidx.compose.ui.e modifier, ComposeContext context, Function5 content, Binding binding) {
        this.kind = 1;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.binding = binding;
    }

    /**
     * Passing context first gives kind 0. For example, new LazyGridContentInvoker(ctx, mod,
     * content, binding) routes to LazyHGrid.itemContent, while swapping ctx and mod routes to
     * LazyVGrid.itemContent.
     */
    public LazyGridContentInvoker(ComposeContext context, androidx.compose.ui.e modifier, Function5 content, Binding binding) {
        this.kind = 0;
        this.context = context;
        this.modifier = modifier;
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                return LazyHGrid.itemContent(this.modifier, this.context, this.content, this.binding, (androidx.compose.foundation.lazy.grid.n)p0, (Integer)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
            }

            default: return LazyVGrid.itemContent(this.modifier, this.context, this.content, this.binding, (androidx.compose.foundation.lazy.grid.n)p0, (Integer)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        }
    }
}
