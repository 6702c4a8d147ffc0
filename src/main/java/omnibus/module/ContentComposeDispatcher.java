/*
 * Routes a three-argument Compose call (context, composer, integer) to one of thirty static
 * composable functions spread across the search, settings, section header, story, carousel and
 * troubleshooting views. The int given at construction is kept in caseId, which is final, so an
 * instance forwards to the same target on every invoke and holds no other state. invoke casts its
 * untyped arguments and returns the target's result unchanged, so the caller sees exactly what the
 * chosen composable returns.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ContentComposeDispatcher implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;

    /**
     * The int is the only state. For example, passing 5 makes every later invoke call
     * SearchFiltersView.composeHeatLevelHeader.
     */
    public ContentComposeDispatcher(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext ctx = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        Integer num = (Integer) obj3;
        // Targets are grouped by view: 4 to 11 cover the SearchFiltersView pieces and 17 to 21 the
        // SettingsView sections.
        switch (this.caseId) {
            case 0:
                return SearchDetailResultView.composeGrayBackgroundWide(ctx, composer, num);
            case 1:
                return SearchDetailResultView.composeGrayBackground(ctx, composer, num);
            case 2:
                return SearchFilterButton.composeFilterLabel(ctx, composer, num);
            case 3:
                return SearchFilterButtonProminent.composeProminentFilterLabel(ctx, composer, num);
            case 4:
                return SearchFiltersView.composeGenreHeader(ctx, composer, num);
            case 5:
                return SearchFiltersView.composeHeatLevelHeader(ctx, composer, num);
            case 6:
                return SearchFiltersView.composeLengthHeader(ctx, composer, num);
            case 7:
                return SearchFiltersView.composeRatingHeader(ctx, composer, num);
            case 8:
                return SearchFiltersView.composePriceHeader(ctx, composer, num);
            case 9:
                return SearchFiltersView.composeStatusHeader(ctx, composer, num);
            case 10:
                return SearchFiltersView.composeSortHeader(ctx, composer, num);
            case 11:
                return SearchFiltersView.composeResetButton(ctx, composer, num);
            case 12:
                return SearchResultView.composeGrayBackground(ctx, composer, num);
            case 13:
                return SearchView.composeEmptyResults(ctx, composer, num);
            case 14:
                return SearchView.composeSearchPrompt(ctx, composer, num);
            case 15:
                return SectionHeader.composeViewAllLabel(ctx, composer, num);
            case 16:
                return SectionHeader.composeTrailingViewAll(ctx, composer, num);
            case 17:
                return SettingsView.composeAccountSection(ctx, composer, num);
            case 18:
                return SettingsView.composePurchasesSection(ctx, composer, num);
            case 19:
                return SettingsView.composeSupportSection(ctx, composer, num);
            case 20:
                return SettingsView.composeAboutSection(ctx, composer, num);
            case 21:
                return SettingsView.composeVersionLabel(ctx, composer, num);
            case 22:
                return ShowOnlyView.composeChipBorder(ctx, composer, num);
            case 23:
                return SignInTroubleshootingView.composeSigningInIndicator(ctx, composer, num);
            case 24:
                return SimplifiedGameGrid.composeGrayColor(ctx, composer, num);
            case 25:
                return StoryView.composeStoryBody(ctx, composer, num);
            case 26:
                return TopCarouselGameCard.composeGrayColor(ctx, composer, num);
            case 27:
                return TopCarouselStoryCard.composeStoryBackground(ctx, composer, num);
            case 28:
                return TroubleshootingView.composeTroubleshootingHeader(ctx, composer, num);
            // Catches 29 and every value outside 0 to 28, negatives included. caseId 30 and -1
            // both reach composeTroubleshootingFooter.
            default:
                return TroubleshootingView.composeTroubleshootingFooter(ctx, composer, num);
        }
    }
}
