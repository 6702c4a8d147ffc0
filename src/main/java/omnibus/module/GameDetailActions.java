/*
 * Bundles thirty zero-argument callbacks for one GameDetailView behind a single Function0 type.
 * The index given at construction selects which static GameDetailView method invoke calls with the
 * stored view. Indices 3, 5, 6 and 7 call boolean methods whose results are boxed with
 * Boolean.valueOf, so those return a Boolean; every other index returns whatever its target
 * returns.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameDetailActions implements Function0 {
    /**
     * Any index above 28 or below 0 reaches the default branch and returns the download label key.
     */
    public final int index;
    public final GameDetailView view;

    public GameDetailActions(GameDetailView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so one instance always calls the same method on the same view; a
        // different callback needs a new instance.
        switch (index) {
            case 0: return GameDetailView.buildRestoreSection(view);
            case 1: return GameDetailView.navigationPathOf(view);
            case 2: return GameDetailView.getInterstitialAd(view);
            case 3: return Boolean.valueOf(GameDetailView.hasPendingPrecache(view));
            case 4: return GameDetailView.onPurchaseTapped(view);
            case 5: return Boolean.valueOf(GameDetailView.shouldShowDownloadFailure(view));
            case 6: return Boolean.valueOf(GameDetailView.shouldPresentRestartAlert(view));
            case 7: return Boolean.valueOf(GameDetailView.isDownloadFailureAlertPresented(view));
            case 8: return GameDetailView.cancelPrecache(view);
            case 9: return GameDetailView.interstitialAdState(view);
            case 10: return GameDetailView.topSafeAreaState(view);
            case 11: return GameDetailView.purchasingState(view);
            case 12: return GameDetailView.productsState(view);
            case 13: return GameDetailView.restoringState(view);
            case 14: return GameDetailView.interstitialAdState2(view);
            case 15: return GameDetailView.evaluatePrecacheState(view);
            case 16: return GameDetailView.evaluateRestartState(view);
            case 17: return GameDetailView.fullScreenImageState(view);
            case 18: return GameDetailView.purchasesState(view);
            case 19: return GameDetailView.keyValueStoreState(view);
            case 20: return GameDetailView.downloadFailureState(view);
            case 21: return GameDetailView.deferredPrecacheFailureState(view);
            case 22: return GameDetailView.choiceScriptModeState(view);
            case 23: return GameDetailView.evaluateFailureState(view);
            case 24: return GameDetailView.safeAreaBottomState(view);
            case 25: return GameDetailView.onRestartTapped(view);
            case 26: return GameDetailView.restartAlertMessage(view);
            case 27: return GameDetailView.onPrecacheFinished(view);
            case 28: return GameDetailView.makeDetailContent(view);
            default: return GameDetailView.downloadLabelKey(view);
        }
    }
}
