/*
 * Gives a SearchTokenSelectorView two Compose content functions. lambdaId 0 draws the token list
 * and any other value draws a token row. Both receive the captured view, the ComposeContext, the
 * Composer and the third argument as an int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchTokenSelectorContentLambda implements Function3 {
public final int lambdaId;
public final SearchTokenSelectorView view;

public SearchTokenSelectorContentLambda(SearchTokenSelectorView searchTokenSelectorView, int i) {
    this.lambdaId = i;
    this.view = searchTokenSelectorView;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The Integer argument is unboxed here, so a null fails before anything is drawn.
    switch (this.lambdaId) {
        case 0:
            return SearchTokenSelectorView.tokenListContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return SearchTokenSelectorView.tokenRowContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
