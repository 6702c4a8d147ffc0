/*
 * Forwards a generic three-argument call to one of two SearchFilterButton builders, after casting
 * the arguments to ComposeContext, Composer and int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of SearchFilterButton's builders, chosen by kind.
public final class SearchFilterButtonContentLambda implements Function3 {
    public final int kind;
    public final SearchFilterButton view;

    public SearchFilterButtonContentLambda(SearchFilterButton view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts come before the switch, so a wrong argument type throws ClassCastException
        // whatever kind is.
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Only 0 selects composeButtonLabel. All other values select composeButtonIcon.
        switch (kind) {
            case 0:
                return SearchFilterButton.composeButtonLabel(this.view, ctx, composer, changed);
            default:
                return SearchFilterButton.composeButtonIcon(this.view, ctx, composer, changed);
        }
    }
}
