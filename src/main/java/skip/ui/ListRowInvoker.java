/*
 * Captures a Renderable, a context and an androidx.compose.ui.r modifier so a list entry can be
 * drawn through a two-argument function. Kind 0 calls List.renderItem and any other kind calls
 * List.renderRow, each with the call arguments appended.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class ListRowInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final Renderable renderable;

    public final ComposeContext context;

    public final r modifier;

    public ListRowInvoker(Renderable renderable, ComposeContext context, r modifier, int kind) {
        this.kind = kind;
        this.renderable = renderable;
        this.context = context;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // List here resolves to skip.ui.List, because it is referenced unqualified in this
                // package and java.util.List is not imported.
                return List.renderItem(this.renderable, this.context, this.modifier, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            default: return List.renderRow(this.renderable, this.context, this.modifier, (androidx.compose.runtime.m)p0, (Integer)p1);
        }
    }
}
