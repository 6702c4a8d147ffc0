/*
 * Gathers thirty stateless three-argument content functions from many screens behind one Function3
 * class, chosen by kind. Unlike the view-bound wrappers, it holds no view, so each target receives
 * only what invoke is given. Each branch casts its own arguments, so the casting rules differ by
 * kind. Kind 10 expects Material3ButtonOptions as its first argument rather than a ComposeContext.
 * Results are returned as the target produces them.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.Material3ButtonOptions;

public final class TextContentFactory implements Function3 {
    /**
     * Selects the target. Kinds 0 to 28 are explicit, and any other value, including negatives,
     * composes the spacer content.
     */
    public final int kind;

    public TextContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (kind) {
            case 0:
                // A wrong argument type throws a ClassCastException only when this branch runs,
                // not when the factory is built.
                return GameStateDetailView.composeStateDetailContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return GameStateView.composeStateContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return HighContrastDivider.composeDividerLine((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return LibraryHeader.composeGrayFill((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return LibraryHeader.composeGrayFillView((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return LibrarySection.composeSectionHeader((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6:
                return LibrarySection.composeSectionBody((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 7:
                return LibraryView.composeLibraryEmpty((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 8:
                return LibraryView.composeLibraryList((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 9:
                return LibraryView.composeLibraryFooter((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 10:
                // Kind 10 reinterprets the first argument as Material3ButtonOptions. Callers using
                // this kind pass button options where other kinds pass a ComposeContext.
                return MaterialToolbarButtonKt.materialTextButtonOptions((Material3ButtonOptions) context, (Composer) composer, (Integer) changed);
            case 11:
                return NotificationsReminderView.composeSettingsExplanation((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 12:
                return OmnibusRootView.composeRootContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 13:
                return OmnibusRootView.composeRootBody((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 14:
                return PurchaseDetailView.composePurchaseContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 15:
                return PurchaseDetailView.composePurchaseFooter((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 16:
                // Kinds 16 to 22 all target PurchasesView. Renumbering any of these cases changes
                // what existing instances with that kind compose.
                return PurchasesView.composePurchasesContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 17:
                return PurchasesView.composePurchasesEmpty((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 18:
                return PurchasesView.composePurchasesList((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 19:
                return PurchasesView.composePurchasesHeader((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 20:
                return PurchasesView.composePurchasesRow((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 21:
                return PurchasesView.composePurchaseSummary((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 22:
                return PurchasesView.composePurchaseStatus((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 23:
                return RatingsView.composeRatingsContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 24:
                return ReceiptsTroubleshootingRow.composeHeader((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 25:
                // Kinds 25 to 28 and the default branch all reach RestorePurchasesButtonView.
                return RestorePurchasesButtonView.composeRestoreErrorText((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 26:
                return RestorePurchasesButtonView.composeEmptyContent((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 27:
                return RestorePurchasesButtonView.composeEmptyFooter((ComposeContext) context, (Composer) composer, (Integer) changed);
            case 28:
                return RestorePurchasesButtonView.composeAppNameText((ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return RestorePurchasesButtonView.composeSpacerContent((ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
