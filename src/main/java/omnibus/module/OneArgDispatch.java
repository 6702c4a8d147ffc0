/*
 * Turns one of twenty-nine static methods that take an owner and one argument into a one-argument
 * Kotlin function by storing the owner as an untyped target. invoke() casts both the target and
 * its argument to the types the selected method needs, so the match between target type and
 * selector is checked only when invoke() runs. The selected method's return value is passed back
 * unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.foundation.TimeZone;
import skip.foundation.URL;
import skip.ifrit.FuzzySrchResult;
import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Tuple2;

public final class OneArgDispatch implements Function1 {
    /**
     * Declared as Object so one class can serve every owner type. Each case casts it, and a target
     * that does not match its selector throws ClassCastException on invoke, not at construction.
     */
    public final Object target;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public OneArgDispatch(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object val0) {
        switch (selector) {
            // Case 0 casts both the target and the argument to Compose layout types rather than to
            // a screen class.
            case 0: return AndroidLoggingHostView$ComposeContent$3$1.placeContent((androidx.compose.ui.layout.g1) target, (androidx.compose.ui.layout.f1) val0);
            // Here the target is an Array, not a view, and each FuzzySrchResult argument is passed
            // with it to gameAtResult.
            case 1: return SearchViewKt$computeSearchResults$2.gameAtResult((Array) target, (FuzzySrchResult) val0);
            case 2: return AuthorsAccessibilityChildrenView.makeAuthorChild((AuthorsAccessibilityChildrenView) target, (Tuple2) val0);
            case 3: return AuthorsView.openAuthorURL((AuthorsView) target, (URL) val0);
            // Cases 4, 21, 23 and 28 all take a Date and call an updateNow method, and only the
            // selector decides which owner's version runs. For example, a BuyButton target with
            // selector 21 fails the PlayButton cast.
            case 4: return BuyButton.updateNow((BuyButton) target, (Date) val0);
            case 5: return DownloadedGameDetailView.updateCompletedAt((DownloadedGameDetailView) target, (Date) val0);
            case 6: return Downloads.applyDownloaded((Downloads) target, (Dictionary) val0);
            case 7: return FavoritesModel.updateFavorites((FavoritesModel) target, (Dictionary) val0);
            case 8: return FullDescriptionView.updateBlocks((FullDescriptionView) target, (Array) val0);
            case 9: return GameEventLog.onTimeZoneChanged((GameEventLog) target, (TimeZone) val0);
            case 10: return GameKitSyncManager.applyLastSynchronized((GameKitSyncManager) target, (Date) val0);
            case 11: return GamePurchaseData.applyStringValue((GamePurchaseData) target, (String) val0);
            case 12: return GameRatings.assignAllRatings((GameRatings) target, (Dictionary) val0);
            case 13: return GameSeriesView.openSeriesURL((GameSeriesView) target, (URL) val0);
            case 14: return Games.applyGames((Games) target, (Dictionary) val0);
            case 15: return GenresView.openGenreURL((GenresView) target, (URL) val0);
            case 16: return LibrarySection.makeLibraryGameRow((LibrarySection) target, (LibraryGame) val0);
            case 17: return MyContentUnavailableView.makeMessageText((MyContentUnavailableView) target, (String) val0);
            case 18: return NavigationStateManager.onPendingStoreGameChanged((NavigationStateManager) target, (Game) val0);
            // Cases like this one and case 27 expect boxed Boolean or Double arguments, because
            // Function1 passes every value as an Object.
            case 19: return NotificationsReminderView.updateAlertVisibility((NotificationsReminderView) target, (Boolean) val0);
            case 20: return PageIndicatorView.makeIndicatorDot((PageIndicatorView) target, (CarouselItem) val0);
            case 21: return PlayButton.updateNow((PlayButton) target, (Date) val0);
            case 22: return PrecacheInstallationProgress.applyEntries((PrecacheInstallationProgress) target, (Dictionary) val0);
            case 23: return PriceLine.updateNow((PriceLine) target, (Date) val0);
            // Both the target and the argument are SearchTokens. The target is the first token
            // passed, and ShowOnlyView only owns the method.
            case 24: return ShowOnlyView.hasSameTokenId((SearchToken) target, (SearchToken) val0);
            case 25: return StoreGenreSelector.makeGenreOption((StoreGenreSelector) target, (Tuple2) val0);
            case 26: return Stories.applyStories((Stories) target, (Array) val0);
            case 27: return StoryView.updateContentWidth((StoryView) target, (Double) val0);
            // Selector 28 and any value outside 0 to 27 reach TopCarouselGameCard.updateNow.
            default: return TopCarouselGameCard.updateNow((TopCarouselGameCard) target, (Date) val0);
        }
    }
}
