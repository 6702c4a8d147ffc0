/*
 * Turns a generic three-argument call into a call on one of nineteen static GameDetailView
 * builders. invoke unpacks the arguments into a ComposeContext, a Composer and an int, then passes
 * them with the captured view to the builder that kind names. One class serves every builder, so
 * adding a builder means a new case number here and a matching kind where instances are built.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of GameDetailView's builders, chosen by kind.
public final class GameDetailViewContentLambda implements Function3 {
    /**
     * Values 0 to 17 name specific builders. Every other value, e.g. 18 or 100, reaches
     * renderDelayBreakAlert.
     */
    public final int kind;
    /**
     * Passed first to every builder. It is set once in the constructor and never changes.
     */
    public final GameDetailView view;

    public GameDetailViewContentLambda(GameDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The three casts run before the switch. A mismatched argument therefore throws
        // ClassCastException before any builder is chosen.
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException when p3 is null. Otherwise the int is forwarded to
        // the builder unchanged.
        int changed = (Integer) p3;
        // Example: kind 8 calls composeGameDetail(view, ctx, composer, changed) and returns its
        // result.
        switch (kind) {
            case 0:
                return GameDetailView.renderSearchSection(this.view, ctx, composer, changed);
            case 1:
                return GameDetailView.composeFullScreenImage(this.view, ctx, composer, changed);
            case 2:
                return GameDetailView.composeRestartAlert(this.view, ctx, composer, changed);
            case 3:
                return GameDetailView.composeLoadingDialog(this.view, ctx, composer, changed);
            case 4:
                return GameDetailView.renderPrecacheStatus(this.view, ctx, composer, changed);
            case 5:
                return GameDetailView.renderGameStatus(this.view, ctx, composer, changed);
            case 6:
                return GameDetailView.renderCompletionView(this.view, ctx, composer, changed);
            case 7:
                return GameDetailView.composeDelayBreakAlert(this.view, ctx, composer, changed);
            case 8:
                return GameDetailView.composeGameDetail(this.view, ctx, composer, changed);
            case 9:
                return GameDetailView.renderInstallationProgress(this.view, ctx, composer, changed);
            case 10:
                return GameDetailView.renderPurchaseSection(this.view, ctx, composer, changed);
            case 11:
                return GameDetailView.renderPriceSection(this.view, ctx, composer, changed);
            case 12:
                return GameDetailView.renderLevelRow(this.view, ctx, composer, changed);
            case 13:
                return GameDetailView.renderTitleSection(this.view, ctx, composer, changed);
            case 14:
                return GameDetailView.renderDownloadStatus(this.view, ctx, composer, changed);
            case 15:
                return GameDetailView.renderBetaPasswordSection(this.view, ctx, composer, changed);
            case 16:
                return GameDetailView.composeBottomBar(this.view, ctx, composer, changed);
            case 17:
                return GameDetailView.renderFooter(this.view, ctx, composer, changed);
            default:
                return GameDetailView.renderDelayBreakAlert(this.view, ctx, composer, changed);
        }
    }
}
