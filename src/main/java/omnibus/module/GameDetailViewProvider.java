/*
 * Exposes thirty parameterless reads and actions on one GameDetailView as Kotlin Function0 values,
 * picking one by kind. Branches whose target gives a primitive boolean box it with
 * Boolean.valueOf, so every branch returns an Object. The remaining branches return whatever their
 * method returns. Many providers can share one view, each built with a different kind.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameDetailViewProvider implements Function0<Object> {
    /**
     * The view every branch works on; it is passed to the static method rather than having a
     * method called on it directly.
     */
    public final GameDetailView view;
    /**
     * Selects the branch. Kinds 0 to 28 are explicit, and any other value runs makeSearchBar.
     */
    public final int kind;

    public GameDetailViewProvider(GameDetailView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Boolean.valueOf reuses the cached TRUE and FALSE instances, so the boolean
                // branches allocate nothing.
                return Boolean.valueOf(GameDetailView.shouldShowPurchaseError(view));
            case 1:
                return Boolean.valueOf(GameDetailView.isRestartAlertShown(view));
            case 2:
                return Boolean.valueOf(GameDetailView.isAwaitingPrecache(view));
            case 3:
                return GameDetailView.buildProgressOverlay(view);
            case 4:
                return GameDetailView.onDelayBreakAlertDismissed(view);
            case 5:
                return GameDetailView.makeFooterView(view);
            case 6:
                return GameDetailView.buildCancelSection(view);
            case 7:
                return GameDetailView.dismissFullScreenImage(view);
            case 8:
                return Boolean.valueOf(GameDetailView.isChoiceScriptShown(view));
            case 9:
                return GameDetailView.onDismissDownloadAlert(view);
            case 10:
                return GameDetailView.onBetaPasswordSubmitted(view);
            case 11:
                return Boolean.valueOf(GameDetailView.shouldHideInterstitial(view));
            case 12:
                return GameDetailView.onDownloadFailureDismissed(view);
            case 13:
                return GameDetailView.onPurchaseRequested(view);
            case 14:
                return GameDetailView.makeHeaderView(view);
            case 15:
                return GameDetailView.buildPrecacheProgressView(view);
            case 16:
                return Boolean.valueOf(GameDetailView.isPurchaseErrorShown(view));
            case 17:
                return GameDetailView.makeDescriptionView(view);
            case 18:
                return Boolean.valueOf(GameDetailView.isContainerWide(view));
            case 19:
                return GameDetailView.buildPurchaseSection(view);
            case 20:
                return GameDetailView.getChoiceScriptMode(view);
            case 21:
                // Kind 21 calls a different method from kind 16 even though the names are close.
                // The kind number, not the name, decides which one runs.
                return Boolean.valueOf(GameDetailView.isPurchaseErrorShown2(view));
            case 22:
                return Boolean.valueOf(GameDetailView.isPurchaseInProgress(view));
            case 23:
                return GameDetailView.onFullScreenImageDismissed(view);
            case 24:
                return GameDetailView.buildToolbarContent(view);
            case 25:
                return GameDetailView.refreshInterstitialAd(view);
            case 26:
                return GameDetailView.makeActionButtons(view);
            case 27:
                return GameDetailView.makeSubtitleView(view);
            case 28:
                return Boolean.valueOf(GameDetailView.isDelayBreakAlertPresented(view));
            default:
                return GameDetailView.makeSearchBar(view);
        }
    }
}
