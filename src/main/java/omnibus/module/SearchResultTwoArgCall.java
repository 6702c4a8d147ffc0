/*
 * Captures a URL, a width and a SearchResultView, then composes a cover card or a cover stack with
 * them when invoked as a Kotlin Function3 with three runtime arguments.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.foundation.URL;
import skip.ui.ComposeContext;

public final class SearchResultTwoArgCall implements Function3 {
    public final URL url;
    public final double width;
    public final SearchResultView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * The captured values reach the target in url, width, view order, matching the constructor,
     * followed by the cast context, composer and Integer.
     */
    public SearchResultTwoArgCall(URL url, double width, SearchResultView view, int selector) {
        this.selector = selector;
        this.url = url;
        this.width = width;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selector 0 picks composeCoverCard, and any other value picks composeCoverStack.
        switch (selector) {
            case 0: return SearchResultView.composeCoverCard(url, width, view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return SearchResultView.composeCoverStack(url, width, view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
