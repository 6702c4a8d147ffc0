/*
 * Wraps one RatingsView as a Compose content function. Invoke casts its three arguments to a
 * context, a composer and changed flags, then passes them with the view to the header, row or
 * footer composer picked by kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RatingsViewContent implements Function3 {
    public final RatingsView view;
    public final int kind;

    public RatingsViewContent(RatingsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 2 is not special-cased: it and any value other than 0 or 1 compose the footer.
        switch (kind) {
            case 0:
                return RatingsView.composeRatingsHeader(view, context, composer, changed);
            case 1:
                return RatingsView.composeRatingsRow(view, context, composer, changed);
            default:
                return RatingsView.composeRatingsFooter(view, context, composer, changed);
        }
    }
}
