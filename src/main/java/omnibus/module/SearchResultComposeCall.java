/*
 * Holds a SearchResultView and composes either its favorite button or its navigation button when
 * invoked as a Kotlin Function3 with a context, a composer and an Integer.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchResultComposeCall implements Function3 {
    public final SearchResultView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public SearchResultComposeCall(SearchResultView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only selector 0 composes the favorite button, and all other values compose the
        // navigation button.
        switch (selector) {
            case 0: return SearchResultView.composeFavoriteButton(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return SearchResultView.composeNavigationButton(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
