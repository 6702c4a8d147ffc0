/*
 * Binds a SearchDetailResultView, a URL and a double to one of four SearchDetailResultView
 * composables, chosen by the int given at construction. On each invoke it forwards a Compose
 * context, composer and integer to that composable. Two constructors take the same four values in
 * different orders but store them identically, so either yields the same behaviour.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.foundation.URL;
import skip.ui.ComposeContext;

public final class SearchDetailResultComposeDispatcher implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final URL url;
    public final SearchDetailResultView view;
    /**
     * The double, handed unchanged as the third argument of every target.
     */
    public final double value;

    public SearchDetailResultComposeDispatcher(SearchDetailResultView searchDetailResultView, URL url, double d, int i) {
        this.caseId = i;
        this.view = searchDetailResultView;
        this.url = url;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the arguments in its own block, context first and integer last. A wrong
        // context type therefore fails before the integer is unboxed.
        switch (this.caseId) {
            case 0: {
                ComposeContext ctx = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return SearchDetailResultView.composeCardContent(view, url, value, ctx, composer, intValue);
            }
            case 1: {
                ComposeContext ctx = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return SearchDetailResultView.composeClippedImageWide(view, url, value, ctx, composer, intValue);
            }
            case 2: {
                ComposeContext ctx = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return SearchDetailResultView.composeClippedImage(view, url, value, ctx, composer, intValue);
            }
            // Any caseId outside 0 to 2 composes the result row.
            default: {
                ComposeContext ctx = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return SearchDetailResultView.composeResultRow(view, url, value, ctx, composer, intValue);
            }
        }
    }

    /**
     * Same fields as the first constructor. Only the parameter order differs, with the URL and
     * double leading here.
     */
    public SearchDetailResultComposeDispatcher(URL url, double d, SearchDetailResultView searchDetailResultView, int i) {
        this.caseId = i;
        this.url = url;
        this.value = d;
        this.view = searchDetailResultView;
    }
}
