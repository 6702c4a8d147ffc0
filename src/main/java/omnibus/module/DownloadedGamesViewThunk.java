/*
 * Defers a call to one of sixteen static DownloadedGamesView helpers, giving each the captured
 * view and nothing else. The kind set in the constructor decides the target. The helper's result
 * is returned as is, so the type a caller gets back depends entirely on the kind it chose.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of DownloadedGamesView's helpers, chosen by kind.
public final class DownloadedGamesViewThunk implements Function0 {
    /**
     * Cases 0 to 14 are explicit. Every other value, such as 15 or -3, reaches
     * dismissClearAllFailedAlert, so a mistyped kind calls that helper rather than failing.
     */
    public final int kind;
    /**
     * Captured once and never reassigned. Every branch passes this same reference, so a null here
     * is handed to whichever helper kind selects.
     */
    public final DownloadedGamesView view;

    public DownloadedGamesViewThunk(DownloadedGamesView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the dispatch and the helper call. No result is stored between calls.
        switch (kind) {
            case 0:
                return DownloadedGamesView.gameListBuilder(this.view);
            case 1:
                return DownloadedGamesView.startClearAllTask(this.view);
            case 2:
                return DownloadedGamesView.listContentView(this.view);
            case 3:
                return DownloadedGamesView.reloadSortedIdsAction(this.view);
            case 4:
                return DownloadedGamesView.clearAllToolbarItem(this.view);
            case 5:
                return DownloadedGamesView.isShowingClearAllConfirmation(this.view);
            case 6:
                return DownloadedGamesView.showClearAllConfirmationAction(this.view);
            case 7:
                return DownloadedGamesView.clearAllDialogButtons(this.view);
            case 8:
                return DownloadedGamesView.isClearAllFailed(this.view);
            case 9:
                return DownloadedGamesView.errorAlertButton(this.view);
            case 10:
                return DownloadedGamesView.clearingProgressView(this.view);
            case 11:
                return DownloadedGamesView.sortedGameIdsState(this.view);
            case 12:
                return DownloadedGamesView.showingClearAllConfirmationState(this.view);
            case 13:
                return DownloadedGamesView.clearingAllState(this.view);
            case 14:
                return DownloadedGamesView.clearAllFailedState(this.view);
            default:
                return DownloadedGamesView.dismissClearAllFailedAlert(this.view);
        }
    }
}
