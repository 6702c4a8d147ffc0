/*
 * Dispatches six composable pieces of a SearchDetailResultView through one Function3 type. The
 * index stored at construction picks the price label, a single favorite button, the root, the
 * favorite button, the body view or, for any other value, the ratings section. invoke casts its
 * three arguments to the compose context, the composer and an integer, then forwards them with the
 * stored view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchDetailResultContent implements Function3 {
    public final int index;
    public final SearchDetailResultView view;

    public SearchDetailResultContent(SearchDetailResultView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // A null third argument throws NullPointerException on unboxing before the composable
            // runs.
            case 0: return SearchDetailResultView.composePriceLabel(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1: return SearchDetailResultView.composeFavoriteButtonSingle(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2: return SearchDetailResultView.composeRoot(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 3: return SearchDetailResultView.composeFavoriteButton(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 4: return SearchDetailResultView.composeBodyView(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return SearchDetailResultView.composeRatingsSection(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
