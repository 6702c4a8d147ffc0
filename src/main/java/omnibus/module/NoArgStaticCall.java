/*
 * Exposes thirty static, parameterless methods from several screens as one Kotlin Function0 type
 * that differs only by selector. An instance keeps no state beyond the selector, so two instances
 * with the same selector behave the same, and the return value is whatever the chosen method
 * gives.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class NoArgStaticCall implements Function0 {
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * No range check is made here, so a selector outside 0 to 28 still constructs and later takes
     * the default branch.
     */
    public NoArgStaticCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 and 1 AchievementsSheet, 2 Company, 3 to 18
        // ContentView, 19 DownloadedGameDetailView, 20 to 22 DownloadedGamesView, 23 and 24
        // ErrorLogsView, 25 to 27 FullScreenImageView, and 28 plus default GameDetailView.
        switch (selector) {
            case 0: return AchievementsSheet.makeContentView();
            case 1: return AchievementsSheet.makeLabelView();
            case 2: return Company.bundleIdLookup();
            case 3: return ContentView.buildPlaceholderView();
            case 4: return ContentView.placeholderView();
            case 5: return ContentView.emptyStateView();
            case 6: return ContentView.gamesView();
            case 7: return ContentView.gamesRowView();
            case 8: return ContentView.settingsView();
            case 9: return ContentView.libraryRowView();
            case 10: return ContentView.settingsRowView();
            case 11: return ContentView.buildPrimaryView();
            case 12: return ContentView.buildToolbarView();
            case 13: return ContentView.buildAppView();
            case 14: return ContentView.libraryLabelView();
            case 15: return ContentView.buildBackdropView();
            case 16: return ContentView.buildSecondaryView();
            case 17: return ContentView.buildRootView();
            case 18: return ContentView.buildLayoutView();
            case 19: return DownloadedGameDetailView.refreshingProgressBuilder();
            case 20: return DownloadedGamesView.emptyStateBuilder();
            case 21: return DownloadedGamesView.noOpAction();
            case 22: return DownloadedGamesView.clearAllWarningMessage();
            case 23: return ErrorLogsView.loadingIndicatorView();
            case 24: return ErrorLogsView.emptyView();
            case 25: return FullScreenImageView.loadingOverlayBuilder();
            case 26: return FullScreenImageView.xmarkIconBuilder();
            case 27: return FullScreenImageView.progressIndicatorBuilder();
            case 28: return GameDetailView.eraseProgressLabel();
            // Selector 29 and selector -1 both return GameDetailView.makePlaceholderView().
            default: return GameDetailView.makePlaceholderView();
        }
    }
}
