/*
 * Turns a pair of captured values into a no-argument function object. The constructor stores a
 * selector and two untyped references. invoke switches on the selector, casts the pair to the
 * types one of nineteen static methods expects, and returns that method's result unchanged. Every
 * field is final, so an instance always calls the same target with the same arguments, however
 * often it runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.foundation.Date;
import skip.foundation.FileManager;
import skip.lib.Array;
import skip.ui.View;

/** Parameterless lambda capturing two values; {@code kind} selects which one. */
public final class ActionDispatcher implements Function0 {
    /**
     * Values 0 through 17 pick an explicit case; any other value, negative or larger, falls to the
     * default branch and calls UpdatesView.lastSynchronizedMessage$lambda8.
     */
    public final int kind;
    /**
     * Both captured values are kept as Object and cast only inside invoke, so a value of the wrong
     * type throws ClassCastException when the function runs, not when it is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so the caller must pair kind with values whose types match that
     * kind's branch.
     */
    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return ModalSideSheetKt$ModalSideSheet$1$1.ModalSideSheet$lambda3$lambda2$lambda1((Function0) first, (androidx.compose.runtime.b1) second);
            case 1:
                return ModalSideSheetModifier.buildModalContent$lambda1((View) first, (ModalSideSheetModifier) second);
            case 2:
                return PrecacheController$Companion$precacheGame$2.precacheGame$lambda11$removeFileIfExists((FileManager) first, (String) second);
            case 3:
                return AuthorsAccessibilityChildrenView.buildViewToCache$lambda3((AuthorsAccessibilityChildrenView) first, (String) second);
            case 4:
                return ContentView.bindWidthObservation$lambda16((Double) first, (ContentView) second);
            // Cases 5, 6 and 11 pass second before first, so for these kinds the constructor's
            // third argument becomes the target's first parameter; for kind 5, second must be the
            // String and first the DownloadedGamesView.
            case 5:
                return DownloadedGamesView.gameRowAction((String) second, (DownloadedGamesView) first);
            case 6:
                return FullDescriptionView.buildFirstBlock$lambda7((FullDescriptionView) second, (Array) first);
            case 7:
                return GameGrid.composeGameItem$lambda4((GameGrid) first, (Game) second);
            case 8:
                return GameStateView.updateStateDescription$lambda5((GameStateView) first, (String) second);
            case 9:
                return LibrarySection.gameSelectionAction((LibrarySection) first, (Game) second);
            // In case 10 neither value is a view: first must be a Game and second a String.
            case 10:
                return PurchaseDetailView.productNavigationLink$lambda25((Game) first, (String) second);
            case 11:
                return RefreshAchievementsView.bindAchievementsRefresh$lambda2((RefreshAchievementsView) second, (Array) first);
            case 12:
                return ShowOnlyView.removeToken$lambda13((ShowOnlyView) first, (SearchToken) second);
            case 13:
                return SimplifiedGameGrid.navigateToGame$lambda4((SimplifiedGameGrid) first, (Game) second);
            case 14:
                return StoreGenreSelector.removeSelectedGenre$lambda2((StoreGenreSelector) first, (SearchToken) second);
            case 15:
                return StoreView.gameNavigationLink$lambda7((StoreView) first, (Game) second);
            case 16:
                return UnifiedLayoutView.buildLibraryContent$lambda2$lambda1((UnifiedLayoutView.CompactSubView) first, (UnifiedLayoutView) second);
            case 17:
                return UpdatesView.buildSyncStatusView$lambda11((UpdatesView) first, (skip.lib.Error) second);
            // Reached for kind 18 and for every value not matched above, with first as the
            // UpdatesView and second as a Date.
            default:
                return UpdatesView.lastSynchronizedMessage$lambda8((UpdatesView) first, (Date) second);
        }
    }
}
