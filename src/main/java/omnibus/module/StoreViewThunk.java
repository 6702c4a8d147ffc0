/*
 * Defers a call to one of eleven StoreView helpers, each taking only the captured view. It returns
 * the helper's result when invoke runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of StoreView's helpers, chosen by kind.
public final class StoreViewThunk implements Function0 {
    /**
     * Values 0 to 9 are explicit. Kind 10 and any value outside that range reach
     * showAllStoriesAction.
     */
    public final int kind;
    public final StoreView view;

    public StoreViewThunk(StoreView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // No result is cached; every invoke calls the selected helper again. Example: an instance
        // built with kind 6 calls lastRefreshDateBinding(view) on each invoke.
        switch (kind) {
            case 0:
                return StoreView.loadStoreAction(this.view);
            case 1:
                return StoreView.refreshStoreAction(this.view);
            case 2:
                return StoreView.storeTitle(this.view);
            case 3:
                return StoreView.searchTextBinding(this.view);
            case 4:
                return StoreView.navigationPathBinding(this.view);
            case 5:
                return StoreView.searchTokensBinding(this.view);
            case 6:
                return StoreView.lastRefreshDateBinding(this.view);
            case 7:
                return StoreView.dismissSearchAction(this.view);
            case 8:
                return StoreView.clearTokensAction(this.view);
            case 9:
                return StoreView.showAllGamesAction(this.view);
            default:
                return StoreView.showAllStoriesAction(this.view);
        }
    }
}
