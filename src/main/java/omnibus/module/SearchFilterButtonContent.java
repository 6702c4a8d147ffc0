/*
 * Wraps one SearchFilterButtonProminent as a Compose content function. It forwards the context,
 * composer and changed flags to the button composer for kind 0, or to the label composer for any
 * other kind.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchFilterButtonContent implements Function3 {
    public final SearchFilterButtonProminent button;
    public final int kind;

    public SearchFilterButtonContent(SearchFilterButtonProminent button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        // All three casts run first, so a mistyped argument fails before either composer is
        // reached.
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 0) {
            return SearchFilterButtonProminent.composeFilterLabel(button, context, composer, changed);
        }
        return SearchFilterButtonProminent.composeFilterButton(button, context, composer, changed);
    }
}
