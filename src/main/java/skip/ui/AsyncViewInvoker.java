/*
 * Wraps a captured view, context and index as a two-argument function. invoke renders them with
 * AsyncImageKt.renderView when kind is 0, or with SearchableModifier.renderView otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class AsyncViewInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final View view;

    public final ComposeContext context;

    public final int index;

    /**
     * kind comes from the caller, and any value other than 0, including a negative one, selects
     * SearchableModifier.renderView.
     */
    public AsyncViewInvoker(View view, ComposeContext context, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                return AsyncImageKt.renderView(this.view, this.context, this.index, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            default: return SearchableModifier.renderView(this.view, this.context, this.index, (androidx.compose.runtime.m)p0, (Integer)p1);
        }
    }
}
