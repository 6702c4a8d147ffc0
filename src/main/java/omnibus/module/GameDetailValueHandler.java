/*
 * Turns a GameDetailView into twenty different one-argument callbacks, each picked by the int
 * given at construction. invoke casts its single argument to the type the chosen target expects:
 * NavigationPath, InterstitialAd, Boolean, ChoiceScriptMode, Double or Game. It then passes that
 * argument with the captured view to a static method on GameDetailView and returns the method's
 * result unchanged. Both fields are final, so an instance keeps one view and one target for its
 * whole life.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.ui.NavigationPath;

public final class GameDetailValueHandler implements Function1 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    /**
     * The view every target acts on. It is handed in as the first argument of each static call.
     */
    public final GameDetailView view;

    /**
     * The case number must match the argument type the caller will later pass. Building with 14
     * and then invoking with a Boolean fails the Double cast.
     */
    public GameDetailValueHandler(GameDetailView gameDetailView, int i) {
        this.caseId = i;
        this.view = gameDetailView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each local holds one case's result only long enough to return it. Nothing is kept
        // between calls.
        Object onSafeAreaBottomChanged;
        Object onTopSafeAreaChanged;
        Object choiceScriptView;
        Object onChoiceScriptModeSelected;
        Object onBreakAlertChanged;
        Object applyRestartingAlertPresented;
        Object onDelayBreakAlertChanged;
        Object onFullScreenImageChanged;
        Object setFullScreenImagePresented;
        Object onAwaitingPrecacheChanged;
        Object setNavigationPath;
        Object onDownloadFailureAlertChanged;
        Object onRestartAlertChanged2;
        Object onRestoreFlagChanged;
        Object onInterstitialAdLoaded;
        Object onNavigationPathChanged;
        Object onGameSelected;
        Object onRestartAlertChanged;
        Object onDelayBreakChanged;
        Object onFullScreenImageChanged2;
        switch (this.caseId) {
            // Cases 0 and 5 both take a NavigationPath but call different methods:
            // onNavigationPathChanged and setNavigationPath.
            case 0:
                onNavigationPathChanged = GameDetailView.onNavigationPathChanged(view, (NavigationPath) obj);
                return onNavigationPathChanged;
            case 1:
                onInterstitialAdLoaded = GameDetailView.onInterstitialAdLoaded(view, (InterstitialAd) obj);
                return onInterstitialAdLoaded;
            case 2:
                onRestoreFlagChanged = GameDetailView.onRestoreFlagChanged(view, (Boolean) obj);
                return onRestoreFlagChanged;
            case 3:
                onRestartAlertChanged2 = GameDetailView.onRestartAlertChanged2(view, (Boolean) obj);
                return onRestartAlertChanged2;
            case 4:
                onDownloadFailureAlertChanged = GameDetailView.onDownloadFailureAlertChanged(view, (Boolean) obj);
                return onDownloadFailureAlertChanged;
            case 5:
                setNavigationPath = GameDetailView.setNavigationPath(view, (NavigationPath) obj);
                return setNavigationPath;
            case 6:
                onAwaitingPrecacheChanged = GameDetailView.onAwaitingPrecacheChanged(view, (Boolean) obj);
                return onAwaitingPrecacheChanged;
            case 7:
                setFullScreenImagePresented = GameDetailView.setFullScreenImagePresented(view, (Boolean) obj);
                return setFullScreenImagePresented;
            case 8:
                onFullScreenImageChanged = GameDetailView.onFullScreenImageChanged(view, (Boolean) obj);
                return onFullScreenImageChanged;
            case 9:
                onDelayBreakAlertChanged = GameDetailView.onDelayBreakAlertChanged(view, (Boolean) obj);
                return onDelayBreakAlertChanged;
            case 10:
                applyRestartingAlertPresented = GameDetailView.applyRestartingAlertPresented(view, (Boolean) obj);
                return applyRestartingAlertPresented;
            case 11:
                onBreakAlertChanged = GameDetailView.onBreakAlertChanged(view, (Boolean) obj);
                return onBreakAlertChanged;
            case 12:
                onChoiceScriptModeSelected = GameDetailView.onChoiceScriptModeSelected(view, (ChoiceScriptMode) obj);
                return onChoiceScriptModeSelected;
            case 13:
                choiceScriptView = GameDetailView.choiceScriptView(view, (ChoiceScriptMode) obj);
                return choiceScriptView;
            // Cases 14 and 15 are the only ones that cast to Double.
            case 14:
                onTopSafeAreaChanged = GameDetailView.onTopSafeAreaChanged(view, (Double) obj);
                return onTopSafeAreaChanged;
            case 15:
                onSafeAreaBottomChanged = GameDetailView.onSafeAreaBottomChanged(view, (Double) obj);
                return onSafeAreaBottomChanged;
            case 16:
                onFullScreenImageChanged2 = GameDetailView.onFullScreenImageChanged2(view, (Boolean) obj);
                return onFullScreenImageChanged2;
            case 17:
                onRestartAlertChanged = GameDetailView.onRestartAlertChanged(view, (Boolean) obj);
                return onRestartAlertChanged;
            case 18:
                onDelayBreakChanged = GameDetailView.onDelayBreakChanged(view, (Boolean) obj);
                return onDelayBreakChanged;
            // Catches 19 and every number outside 0 to 18, so any unlisted caseId treats its
            // argument as a Game.
            default:
                onGameSelected = GameDetailView.onGameSelected(view, (Game) obj);
                return onGameSelected;
        }
    }
}
