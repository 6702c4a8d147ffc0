/*
 * Gathers thirty unrelated one-argument callbacks behind a single Function1 type, ranging from
 * ChoiceScript web view messages and content geometry to game sort keys, decoding and genre link
 * handling. It captures only the int given at construction, so every target is a static method or
 * a Games.Companion member. Each invoke casts the argument for the chosen case and returns the
 * target's result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URLQueryItem;
import skip.lib.Decoder;
import skip.lib.Tuple2;
import skip.oslog.store.SkipOSLogStoreEntry;
import skip.ui.GeometryProxy;
import skip.ui.Image;
import skip.ui.NavDisplayTransitionOptions;
import skip.ui.OpenURLAction;

public final class ViewCallbackDispatcher implements Function1 {
    // Selects which target invoke dispatches to.
    public final int caseId;

    /**
     * Since nothing else is captured, instances with the same number are interchangeable. For
     * example, 17 always calls Game.sortTitle.
     */
    public ViewCallbackDispatcher(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return ChoiceScriptView.readerFrame((GeometryProxy) obj);
            case 1:
                // Cases 1, 5, 7 and 12 pass the argument through without a cast, so any object
                // reaches those targets.
                return ChoiceScriptView.handleScriptEvent(obj);
            case 2:
                return ChoiceScriptWebView.onCrossFrameMessage((ChoiceScriptCrossFrameMessage) obj);
            case 3:
                return ChoiceScriptWebView.onScriptMessage((String) obj);
            case 4:
                return ChoiceScriptWebView.colorSchemeName((ChoiceScriptColorScheme) obj);
            case 5:
                return ChoiceScriptWebView.onEvaluateResult(obj);
            case 6:
                return ChoiceScriptWebView.animationPreferenceName((PreferredAnimationPreference) obj);
            case 7:
                return ChoiceScriptWebView.onEvaluateError(obj);
            case 8:
                return ContentView.configureTransitions((NavDisplayTransitionOptions) obj);
            case 9:
                return ContentView.onContentGeometry((GeometryProxy) obj);
            case 10:
                return ContentView.onFontScaleChanged((Double) obj);
            case 11:
                return ContentView.onColorSchemeChanged((ChoiceScriptColorScheme) obj);
            case 12:
                return ContentView.onOpenURL(obj);
            case 13:
                return DownloadedGamesView.onDeleteGame((String) obj);
            case 14:
                // Cases 14 and 15 both cast to Tuple2, feeding ErrorLogsView's entryKey and
                // entryTitle.
                return ErrorLogsView.entryKey((Tuple2) obj);
            case 15:
                return ErrorLogsView.entryTitle((Tuple2) obj);
            case 16:
                return ErrorLogsView.isErrorEntry((SkipOSLogStoreEntry) obj);
            case 17:
                return Game.sortTitle((Game) obj);
            case 18:
                return Game.sortAuthor((Game) obj);
            case 19:
                return GameDetailView.onTopGeometry((GeometryProxy) obj);
            case 20:
                return GameDetailView.onBottomGeometry((GeometryProxy) obj);
            case 21:
                return GameGrid.resizableCover((Image) obj);
            case 22:
                return GameGrid.gridItemId((Tuple2) obj);
            case 23:
                return GameSeriesView.handleSeriesLink((OpenURLAction) obj);
            case 24:
                return GameStateView.onStateSelected((String) obj);
            case 25:
                // Cases 25 and 26 go through Games.Companion rather than a static method on a
                // view.
                return Games.Companion.gameId((Game) obj);
            case 26:
                return Games.Companion.decodeGame((Decoder) obj);
            case 27:
                return GenresView.handleGenreLink((OpenURLAction) obj);
            case 28:
                return GenresView.isGenreQueryItem((URLQueryItem) obj);
            // Reached by 29 and any caseId outside 0 to 28, all of which treat the argument as a
            // URLQueryItem.
            default:
                return GenresView.queryItemValue((URLQueryItem) obj);
        }
    }
}
