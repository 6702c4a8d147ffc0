/*
 * Captures an UpdatesView and an error, then composes one of three status sections with them when
 * invoked as a Kotlin Function3 with a context, a composer and an Integer.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class UpdatesComposeCall implements Function3 {
    public final UpdatesView view;
    public final skip.lib.Error error;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * The error is stored as given and passed unchanged to whichever of the three methods runs,
     * always after the view.
     */
    public UpdatesComposeCall(UpdatesView view, skip.lib.Error error, int selector) {
        this.selector = selector;
        this.view = view;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selector 0 composes the sync status, 1 the saved-games status, and any other value the
        // prices-last-updated section.
        switch (selector) {
            case 0: return UpdatesView.composeSyncStatus(view, error, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return UpdatesView.composeSavedGamesStatus(view, error, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return UpdatesView.composePricesLastUpdated(view, error, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
