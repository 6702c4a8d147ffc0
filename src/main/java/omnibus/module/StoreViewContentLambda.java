/*
 * Unpacks a generic three-argument call into ComposeContext, Composer and int. It passes them with
 * the captured view to one of four StoreView builders.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of StoreView's builders, chosen by kind.
public final class StoreViewContentLambda implements Function3 {
    /**
     * Values 0 to 2 are explicit. Kind 3 and any other value reach composeToolbar.
     */
    public final int kind;
    public final StoreView view;

    public StoreViewContentLambda(StoreView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casting happens before the switch, so an argument of the wrong type fails regardless of
        // kind. A null p3 fails during unboxing.
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (kind) {
            case 0:
                return StoreView.composeStoreHeader(this.view, ctx, composer, changed);
            case 1:
                return StoreView.composeSearchResults(this.view, ctx, composer, changed);
            case 2:
                return StoreView.composeCarousel(this.view, ctx, composer, changed);
            default:
                return StoreView.composeToolbar(this.view, ctx, composer, changed);
        }
    }
}
