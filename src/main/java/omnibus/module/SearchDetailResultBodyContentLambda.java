/*
 * Turns each of six areas of a SearchDetailResultBodyView into a three-argument Compose content
 * function: header, title, author, description, price and button. lambdaId picks the area. The
 * captured view is passed first, followed by the ComposeContext, the Composer and the third
 * argument unboxed to int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchDetailResultBodyContentLambda implements Function3 {
public final int lambdaId;
public final SearchDetailResultBodyView view;

public SearchDetailResultBodyContentLambda(SearchDetailResultBodyView searchDetailResultBodyView, int i) {
    this.lambdaId = i;
    this.view = searchDetailResultBodyView;
}

@Override // kotlin.jvm.functions.Function3
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Arguments are cast before the call, so a first argument that is not a ComposeContext, or a
    // second that is not a Composer, throws ClassCastException. lambdaId 5, and any unmatched id,
    // renders the button.
    switch (this.lambdaId) {
        case 0:
            return SearchDetailResultBodyView.headerContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 1:
            return SearchDetailResultBodyView.titleContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 2:
            return SearchDetailResultBodyView.authorContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 3:
            return SearchDetailResultBodyView.descriptionContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        case 4:
            return SearchDetailResultBodyView.priceContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        default:
            return SearchDetailResultBodyView.buttonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
}
