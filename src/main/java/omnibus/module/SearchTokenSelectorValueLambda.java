/*
 * Forwards one-argument callbacks to a SearchTokenSelectorView. lambdaId 0 passes an Array to
 * setSelectedTokens, and any other value passes a Tuple2 to selectToken.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class SearchTokenSelectorValueLambda implements Function1 {
public final int lambdaId;
public final SearchTokenSelectorView view;

public SearchTokenSelectorValueLambda(SearchTokenSelectorView searchTokenSelectorView, int i) {
    this.lambdaId = i;
    this.view = searchTokenSelectorView;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    // The cast differs per branch, so passing a Tuple2 with id 0 throws ClassCastException.
    switch (this.lambdaId) {
        case 0:
            return SearchTokenSelectorView.setSelectedTokens(this.view, (Array) obj);
        default:
            return SearchTokenSelectorView.selectToken(this.view, (Tuple2) obj);
    }
}
}
