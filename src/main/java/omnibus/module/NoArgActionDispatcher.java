/*
 * Maps thirty static, argument-free methods across many screen types onto Kotlin's Function0,
 * choosing one by kind. No reference to any view or other state is held, so each call reaches only
 * static methods and one instance per kind can be reused freely. Each result is returned exactly
 * as the selected method gives it.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class NoArgActionDispatcher implements Function0<Object> {
    /**
     * Selects one of the thirty targets. Kinds 0 to 28 each have a case, and any other value falls
     * to purchasesSummaryView.
     */
    public final int kind;

    public NoArgActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return GameDetailView.makeEmptyView();
            case 1:
                // Kind 1 is the only branch that reaches GameEventLog; the others target view
                // types and one package-level function.
                return GameEventLog.isUpsertSupported();
            case 2:
                return GameGrid.emptyGridView();
            case 3:
                return GameStateDetailView.emptyStateDetailView();
            case 4:
                return GameStateDetailView.stateDetailFooterView();
            case 5:
                return GameStateDetailView.stateDetailBackground();
            case 6:
                return GameStateView.stateHeaderView();
            case 7:
                return GameStateView.stateEmptyView();
            case 8:
                return LibraryHeader.makeGrayFillView();
            case 9:
                return LibraryHeader.makeGrayFill();
            case 10:
                return LibrarySection.sectionTitleView();
            case 11:
                return LibrarySection.sectionFooterView();
            case 12:
                return LibraryView.libraryHeaderView();
            case 13:
                return LibraryView.libraryEmptyView();
            case 14:
                return LibraryView.libraryFooterView();
            case 15:
                return LibraryView.libraryPlaceholder();
            case 16:
                return LibraryView.libraryLoadingView();
            case 17:
                return MainGameView.noopAction();
            case 18:
                return NotificationsReminderView.explanationBuilder();
            case 19:
                return OmnibusRootView.rootPlaceholder();
            case 20:
                // Kind 20 calls a top-level function through PackageSupportKt rather than a member
                // of a view class.
                return PackageSupportKt.createModuleBundle();
            case 21:
                return PurchaseDetailView.purchaseDetailFooter();
            case 22:
                return PurchaseDetailView.purchaseDetailPlaceholder();
            case 23:
                return PurchasesView.purchasesEmptyView();
            case 24:
                return PurchasesView.purchasesHeaderView();
            case 25:
                return PurchasesView.purchasesFooterView();
            case 26:
                return PurchasesView.purchasesPlaceholder();
            case 27:
                return PurchasesView.purchasesLoadingView();
            case 28:
                return PurchasesView.purchasesBackground();
            default:
                // Renumbering any case changes what existing instances built with that kind run.
                return PurchasesView.purchasesSummaryView();
        }
    }
}
