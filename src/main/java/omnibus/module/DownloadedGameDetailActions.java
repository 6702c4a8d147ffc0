/*
 * Gives eleven zero-argument actions on a DownloadedGameDetailView one shared Function0 type.
 * invoke dispatches on the index fixed at construction and passes the stored view to the chosen
 * static method. The targets cover state reads, the cache-clearing action and several content
 * builders.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class DownloadedGameDetailActions implements Function0 {
    public final int index;
    public final DownloadedGameDetailView view;

    public DownloadedGameDetailActions(DownloadedGameDetailView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Only index 0 routes to a helper on a nested type instead of the view class itself;
            // it still receives the same view.
            case 0: return DownloadedGameDetailView$runPrecacheIfPossible$2.resetLoadingPrecache(view);
            case 1: return DownloadedGameDetailView.skippedNoCatalogState(view);
            case 2: return DownloadedGameDetailView.loadingPrecacheState(view);
            case 3: return DownloadedGameDetailView.completedAtState(view);
            case 4: return DownloadedGameDetailView.precacheErrorState(view);
            case 5: return DownloadedGameDetailView.betaPasswordState(view);
            case 6: return DownloadedGameDetailView.clearCacheAction(view);
            case 7: return DownloadedGameDetailView.sectionsBuilder(view);
            case 8: return DownloadedGameDetailView.statusRowsBuilder(view);
            case 9: return DownloadedGameDetailView.clearButtonBuilder(view);
            // Any index outside 0–9 returns the refresh status builder.
            default: return DownloadedGameDetailView.refreshStatusBuilder(view);
        }
    }
}
