/*
 * Routes a three-argument Compose call to either the genre menu or the genre label composable of a
 * captured StoreGenreSelector, chosen by the int given at construction.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GenreSelectorComposable implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final StoreGenreSelector selector;

    public GenreSelectorComposable(StoreGenreSelector storeGenreSelector, int i) {
        this.caseId = i;
        this.selector = storeGenreSelector;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed before the other casts, so a null or non-Integer value
        // there fails first, with NullPointerException or ClassCastException.
        int intValue = ((Integer) obj3).intValue();
        ComposeContext ctx = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        switch (this.caseId) {
            case 0:
                return StoreGenreSelector.composeGenreMenu(selector, ctx, composer, intValue);
            default:
                return StoreGenreSelector.composeGenreLabel(selector, ctx, composer, intValue);
        }
    }
}
