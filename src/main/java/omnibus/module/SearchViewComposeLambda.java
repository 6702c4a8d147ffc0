/*
 * Turns a generic three-argument call into a call on one of seven SearchView builders. It passes
 * the captured view with the unpacked context, composer and int, and returns what the builder
 * returns.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of SearchView's builders, chosen by kind.
public final class SearchViewComposeLambda implements Function3 {
    /**
     * Values 0 to 5 are explicit. Kind 6 and any value outside 0 to 5 reach composeToolbar.
     */
    public final int kind;
    public final SearchView view;

    public SearchViewComposeLambda(SearchView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All three casts run on every invoke before dispatch. A null p1 or p2 passes its cast,
        // but a null p3 throws NullPointerException when unboxed.
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Example: kind 3 calls composeDetailSection(view, ctx, composer, changed).
        switch (kind) {
            case 0:
                return SearchView.composeSearchFilters(this.view, ctx, composer, changed);
            case 1:
                return SearchView.composeResultsList(this.view, ctx, composer, changed);
            case 2:
                return SearchView.composeEmptyState(this.view, ctx, composer, changed);
            case 3:
                return SearchView.composeDetailSection(this.view, ctx, composer, changed);
            case 4:
                return SearchView.composeTokenBar(this.view, ctx, composer, changed);
            case 5:
                return SearchView.composeSuggestions(this.view, ctx, composer, changed);
            default:
                return SearchView.composeToolbar(this.view, ctx, composer, changed);
        }
    }
}
