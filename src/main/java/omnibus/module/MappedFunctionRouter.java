/*
 * Supplies single-argument mapping and predicate functions used across the module, from
 * achievement matching and export rows to login URL parsing and HTML-to-Markdown conversion, all
 * from one class keyed by index. The instance holds no state beyond that index, so two routers
 * with equal indices behave identically. Each call casts the incoming value to the type its target
 * expects and returns the target's result unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URLQueryItem;
import skip.game.services.GKAchievement;
import skip.game.services.GKAchievementDescription;
import skip.game.services.GKSavedGame;
import skip.lib.Array;
import skip.lib.Regex;
import skip.lib.Tuple2;
import skip.ui.OpenURLAction;

public final class MappedFunctionRouter implements Function1 {
    /**
     * Selects the target; 0 to 28 are explicit cases and any other value maps through
     * ChoiceScriptView.rawValueOfScheme.
     */
    public final int index;

    public MappedFunctionRouter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast in each case follows the expected input: index 7 takes a Game and index 8 a
        // GKSavedGame, so handing index 7 a GKSavedGame fails with ClassCastException before any
        // mapping runs.
        switch (index) {
            case 0:
                return GameEventLog$_computeAchievementsToUnlock$2.descriptionIdentifier((GKAchievementDescription) result);
            case 1:
                return GameEventLog$_computeAchievementsToUnlock$2.achievementIdentifier((GKAchievement) result);
            case 2:
                return GameEventLog$_computeAchievementsToUnlock$2.isAchievementCompleted((GKAchievement) result);
            case 3:
                return GameEventLog$exportToData$2.sessionRow((Array) result);
            case 4:
                return GameEventLog$exportToData$2.choiceRow((Array) result);
            case 5:
                return GameEventLog$exportToData$2.achievementRow((Array) result);
            case 6:
                return GameEventLog$progressFinishXInYGenre$2.firstTextValue((Array) result);
            case 7:
                return GameEventLog$progressFinishXInYGenre$2.gameIdOf((Game) result);
            case 8:
                return GameKitSyncManager$resolveConflicts$2.describeGame((GKSavedGame) result);
            case 9:
                return KeyValueStore$Companion$migrateToVersion1$2.isLastModifiedColumn((Array) result);
            case 10:
                return KeyValueStore$getAchievementKeys$2.achievementKeyFromRow((Array) result);
            case 11:
                return KeyValueStore$getAllKeys$2.keyFromRow((Array) result);
            case 12:
                return Products$loadProducts$2.productIdentifiersFor((Game) result);
            case 13:
                return Products$loadProducts$2.toSequence((Array) result);
            case 14:
                return Purchases$fetchWebPurchases$2.lowercase((String) result);
            case 15:
                return Purchases$submitReceipts$2.transactionIdOf((Tuple2) result);
            case 16:
                return ResourceIconKt$resourceIconFittedImage$3$1.placeNothing((androidx.compose.ui.layout.f1) result);
            case 17:
                return SearchViewKt$computeSearchResults$2.titleFuseProps((Game) result);
            case 18:
                return SettingsView$Companion$completeLogin$2.isLoginItem((URLQueryItem) result);
            case 19:
                return SettingsView$Companion$completeLogin$2.isEmailItem((URLQueryItem) result);
            case 20:
                return SettingsView$Companion$completeLogin$2.isCodeItem((URLQueryItem) result);
            case 21:
                return AuthorsAccessibilityChildrenView.authorNameOf((Tuple2) result);
            case 22:
                return AuthorsView.withOpenURLAction((OpenURLAction) result);
            case 23:
                return AuthorsView.isAuthorQueryItem((URLQueryItem) result);
            case 24:
                // Cases 24 and 25 work on plain strings, while 26 to 28 take Regex.Match values
                // for italic, bold and list-item matches, so a router for one group cannot be
                // reused for the other.
                return BasicHTMLRendererViewKt.trimWhitespace((String) result);
            case 25:
                return BasicHTMLRendererViewKt.isNotEmpty((String) result);
            case 26:
                return BasicHTMLRendererViewKt.italicMatchToMarkdown((Regex.Match) result);
            case 27:
                return BasicHTMLRendererViewKt.boldMatchToMarkdown((Regex.Match) result);
            case 28:
                return BasicHTMLRendererViewKt.listItemMatchToMarkdown((Regex.Match) result);
        }
        // Index 29 and any out-of-range index end here, so the input must be a
        // ChoiceScriptColorScheme or the cast throws.
        return ChoiceScriptView.rawValueOfScheme((ChoiceScriptColorScheme) result);
    }
}
