/*
 * Eight zero-argument callbacks on a SearchDetailResultView share this Function0 type. The index
 * chosen at construction selects either a builder for the favorite button, ratings, body or
 * purchase label, or one of three navigation actions that open the game from the image, from a
 * button or directly.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchDetailResultActions implements Function0 {
    public final int index;
    public final SearchDetailResultView view;

    public SearchDetailResultActions(SearchDetailResultView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Indices outside 0–6 return the purchase label builder.
        switch (index) {
            case 0: return SearchDetailResultView.favoriteButtonViewBuilder(view);
            case 1: return SearchDetailResultView.favoriteButtonBuilder(view);
            case 2: return SearchDetailResultView.navigateToGameFromImage(view);
            case 3: return SearchDetailResultView.ratingsBuilder(view);
            case 4: return SearchDetailResultView.navigateToGameFromButton(view);
            case 5: return SearchDetailResultView.bodyViewBuilder(view);
            case 6: return SearchDetailResultView.navigateToGame(view);
            default: return SearchDetailResultView.purchaseLabelBuilder(view);
        }
    }
}
