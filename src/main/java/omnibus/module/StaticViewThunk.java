/*
 * Exposes thirty static no-argument builders and values as one no-argument callback type, covering
 * the purchases, ratings, receipts, restore-button and search screens. The int given at
 * construction chooses the target. It captures nothing beyond that int, so two instances built
 * with the same number behave identically.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class StaticViewThunk implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;

    /**
     * The number alone decides the result. For example, 21 returns
     * SearchFiltersView.resetButtonLabel() and 12 returns SearchFilterButton.filterIcon().
     */
    public StaticViewThunk(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return PurchasesView.restoreButtonLabel();
            case 1:
                return PurchasesView.purchasesHeader();
            case 2:
                return RatingsView.ratingsHeader();
            case 3:
                return ReceiptsTroubleshootingRow.headerView();
            // Cases 4 to 9 all come from RestorePurchasesButtonView.
            case 4:
                return RestorePurchasesButtonView.noOp();
            case 5:
                return RestorePurchasesButtonView.placeholderView();
            case 6:
                return RestorePurchasesButtonView.errorTextView();
            case 7:
                return RestorePurchasesButtonView.footerView();
            case 8:
                return RestorePurchasesButtonView.emptyView();
            case 9:
                return RestorePurchasesButtonView.appNameView();
            case 10:
                return SearchDetailResultView.grayBackgroundView();
            case 11:
                return SearchDetailResultView.grayBackgroundBuilder();
            case 12:
                return SearchFilterButton.filterIcon();
            case 13:
                return SearchFilterButtonProminent.prominentFilterIcon();
            // Cases 14 to 25 are the SearchFiltersView builders: seven section headers, then three
            // button labels, then the empty view and the title.
            case 14:
                return SearchFiltersView.genreSectionHeader();
            case 15:
                return SearchFiltersView.heatLevelSectionHeader();
            case 16:
                return SearchFiltersView.lengthSectionHeader();
            case 17:
                return SearchFiltersView.ratingSectionHeader();
            case 18:
                return SearchFiltersView.priceSectionHeader();
            case 19:
                return SearchFiltersView.statusSectionHeader();
            case 20:
                return SearchFiltersView.sortSectionHeader();
            case 21:
                return SearchFiltersView.resetButtonLabel();
            case 22:
                return SearchFiltersView.doneButtonLabel();
            case 23:
                return SearchFiltersView.clearButtonLabel();
            case 24:
                return SearchFiltersView.emptyFilterView();
            case 25:
                return SearchFiltersView.filterTitleView();
            case 26:
                return SearchResultView.makeGrayBuilder();
            case 27:
                return SearchView.getLgbtqDescription();
            case 28:
                return SearchView.emptyResultsView();
            // Reached by 29 and any caseId outside 0 to 28, returning
            // SearchView.searchPromptText().
            default:
                return SearchView.searchPromptText();
        }
    }
}
