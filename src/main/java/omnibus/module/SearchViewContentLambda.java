/*
 * Captures a view, a boolean and a one-argument function. On invoke it passes them, ahead of the
 * unpacked Compose arguments, to one of two SearchView builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of SearchView's builders, chosen by kind.
public final class SearchViewContentLambda implements Function3 {
    public final int kind;
    public final SearchView view;
    /**
     * Forwarded unchanged to the builder; this class never reads it itself.
     */
    public final boolean flag;
    /**
     * Held as given and handed on without being invoked here. A null is forwarded as is.
     */
    public final Function1 fn;

    public SearchViewContentLambda(SearchView view, boolean flag, Function1 fn, int kind) {
        this.kind = kind;
        this.view = view;
        this.flag = flag;
        this.fn = fn;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Kind 0 picks composeFlaggedContent. Every other value picks composeFlaggedLabel.
        switch (kind) {
            case 0:
                return SearchView.composeFlaggedContent(this.view, this.flag, this.fn, ctx, composer, changed);
            default:
                return SearchView.composeFlaggedLabel(this.view, this.flag, this.fn, ctx, composer, changed);
        }
    }
}
