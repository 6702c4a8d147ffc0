/*
 * Captures one String and, on invoke, passes it alone to a static helper on one of several view
 * types; no view instance is held. The kind chosen at construction fixes which helper runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that captures a String and forwards it to one of several views' helpers, chosen by kind.
public final class NamedViewThunk implements Function0 {
    public final int kind;
    /**
     * Stored without a check, so a null is passed through to the chosen helper.
     */
    public final String name;

    public NamedViewThunk(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 span DownloadedGamesView through SettingsView. Any other value, for example
        // 10 or -2, reaches StarsView.starLabel.
        switch (kind) {
            case 0:
                return DownloadedGamesView.gameDetailBuilder(this.name);
            case 1:
                return DownloadedGamesView.formatUpdatedSubtitle(this.name);
            case 2:
                return ErrorLogsView.errorTextView(this.name);
            case 3:
                return GameStateDetailView.valueText(this.name);
            case 4:
                return MarkdownBlockView.markdownText(this.name);
            case 5:
                return PurchaseDetailView.purchaseTitle(this.name);
            case 6:
                return PurchaseDetailView.purchaseDetail(this.name);
            case 7:
                return ReceiptErrorsView.errorText(this.name);
            case 8:
                return RestorePurchasesButtonView.buildAppNameMessageKey(this.name);
            case 9:
                return SettingsView.settingLabel(this.name);
            default:
                return StarsView.starLabel(this.name);
        }
    }
}
