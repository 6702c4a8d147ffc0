/*
 * Wraps an UpdatesView as a no-argument Kotlin function that runs one of twelve methods chosen
 * once at construction. Case 0 uses a nested UpdatesView class, and the other eleven cases call
 * UpdatesView itself.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class UpdatesNoArgCall implements Function0 {
    public final UpdatesView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public UpdatesNoArgCall(UpdatesView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // This case goes through UpdatesView$body$1$2$1$1 rather than UpdatesView itself, but
            // it still receives the stored view.
            case 0: return UpdatesView$body$1$2$1$1.resetReceiptsLoading(view);
            case 1: return UpdatesView.gamesRefreshResultState(view);
            case 2: return UpdatesView.ratingsRefreshResultState(view);
            case 3: return UpdatesView.pricesRefreshResultState(view);
            case 4: return UpdatesView.gameKitSavedGamesRefreshResultState(view);
            case 5: return UpdatesView.receiptsIsLoadingState(view);
            case 6: return UpdatesView.betaModeState(view);
            case 7: return UpdatesView.loginState(view);
            case 8: return UpdatesView.notSignedInMessage(view);
            case 9: return UpdatesView.syncFinishedMessage(view);
            case 10: return UpdatesView.bodyBuilder(view);
            // Selector 11 and any value outside 0 to 10 call isReceiptsLoading.
            default: return UpdatesView.isReceiptsLoading(view);
        }
    }
}
