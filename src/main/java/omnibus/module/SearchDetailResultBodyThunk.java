/*
 * Wraps five SearchDetailResultBodyView actions as no-argument Kotlin functions selected by
 * lambdaId: open, buy, download, share and dismiss. lambdaId 4, and any unmatched id, dismisses.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchDetailResultBodyThunk implements Function0 {
public final int lambdaId;
public final SearchDetailResultBodyView view;

public SearchDetailResultBodyThunk(SearchDetailResultBodyView searchDetailResultBodyView, int i) {
    this.lambdaId = i;
    this.view = searchDetailResultBodyView;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    // The constructor only stores fields, so no action runs until invoke is called.
    switch (this.lambdaId) {
        case 0:
            return SearchDetailResultBodyView.openAction(view);
        case 1:
            return SearchDetailResultBodyView.buyAction(view);
        case 2:
            return SearchDetailResultBodyView.downloadAction(view);
        case 3:
            return SearchDetailResultBodyView.shareAction(view);
        default:
            return SearchDetailResultBodyView.dismissAction(view);
    }
}
}
