/*
 * Exposes two captured values as a three-argument composable function. invoke casts the call
 * arguments, normally to a ComposeContext and a Composer, and unboxes the third as an int. It then
 * forwards the captured pair ahead of them to one of nineteen static methods chosen by kind. The
 * result of that method is returned as is.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.Tuple2;
import skip.ui.ColorSchemeContrast;
import skip.ui.ComposeContext;
import skip.ui.Image;
import skip.ui.View;

/** Composable content capturing two values; {@code kind} selects which one. */
public final class ComposeContentRenderer implements Function3 {
    /**
     * Values 0 through 17 select an explicit case; any other value reaches the default branch,
     * StoreView.buildAppropriateGridView$lambda9.
     */
    public final int kind;
    public final Object first;
    /**
     * Like first, cast only when invoke runs, so a type mismatch with the selected branch shows up
     * as ClassCastException at that point.
     */
    public final Object second;

    public ComposeContentRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * p3 must be a non-null Integer, since each branch unboxes it with intValue and a null throws
     * NullPointerException. p2 must be a Composer in every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return ContentView.containerWidthContent$lambda8((Double) first, (ContentView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return DownloadedGamesView.composeGameRow$lambda11((String) first, (String) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            // Kinds 2 and 17 differ from the rest: the captured second value must itself be the
            // ComposeContext, and p1 is cast to androidx.compose.foundation.layout.u0 instead, so
            // callers of these kinds supply a different first call argument.
            case 2:
                return FlowRow.composeContent$lambda3((FlowRow) first, (ComposeContext) second, (androidx.compose.foundation.layout.u0) p1, (Composer) p2, ((Integer) p3).intValue());
            // Cases 3, 7, 8, 11, 12, 15, 16 and the default put a data value in first and the
            // owning view in second, the reverse of cases such as 5, 6 and 13.
            case 3:
                return FullDescriptionView.buildFirstBlock$lambda5((Array) first, (FullDescriptionView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return FullScreenImageView.zoomableMediaContent$lambda18((Image) first, (FullScreenImageView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return GameDetailView.buildSuccessView$lambda14$lambda13((GameDetailView) first, (ChoiceScriptMode) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                return LastModifiedView.compose_cf8Ipok$lambda1((LastModifiedView) first, (String) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 7:
                return LibrarySection.loadGames$lambda9((LibraryGame) first, (LibrarySection) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 8:
                return LibraryView.composeGameItem$lambda24((Game) first, (LibraryView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            // Kind 9 forwards to the top-level MaybeGlassKt.glassEffectHackCompose with a
            // ColorSchemeContrast and a View as the captured pair.
            case 9:
                return MaybeGlassKt.glassEffectHackCompose((ColorSchemeContrast) first, (View) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                return Montserrat.applyMontserratFont$lambda1((View) first, (Montserrat) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 11:
                return PageIndicatorView.composeIndicators_cf8Ipok$lambda2((CarouselItem) first, (PageIndicatorView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                return ReceiptErrorsView.buildErrorsSection$lambda16((Tuple2) first, (ReceiptErrorsView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 13:
                return ReceiptErrorsView.buildNotificationNoticeRow$lambda11((ReceiptErrorsView) first, (String) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return SearchFiltersView.loadGenres$lambda9((SearchFiltersView) first, (HeatLevel) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return SearchView.buildAppropriateGridView$lambda7((Game) first, (SearchView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                return SettingsView.make4ProductsButton$lambda18$lambda16((Game) first, (SettingsView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
            case 17:
                return ShowOnlyFlowRowView.hasFilters$lambda20$lambda18((ShowOnlyFlowRowView) first, (ComposeContext) second, (androidx.compose.foundation.layout.u0) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return StoreView.buildAppropriateGridView$lambda9((Game) first, (StoreView) second, (ComposeContext) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
