/*
 * Wraps one Date in a zero-argument callback for six date-based helpers spread over several views.
 * The index picks the helper: for example, index 2 calls PurchaseDetailView.dateLabel, and any
 * index outside 0–4 reaches ReceiptsTroubleshootingRow.finishedAtKey.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

import skip.foundation.Date;

public final class DateActions implements Function0 {
    public final int index;
    public final Date date;

    /**
     * Takes the index first and the date second, the reverse of the view-bound callback types.
     */
    public DateActions(int i, Date date) {
        this.index = i;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return DownloadedGameDetailView.refreshCompletedLabel(date);
            case 1: return GameStateView.dateLabel(date);
            case 2: return PurchaseDetailView.dateLabel(date);
            case 3: return PurchaseDetailView.dateText(date);
            case 4: return PurchasesView.dateLabel(date);
            default: return ReceiptsTroubleshootingRow.finishedAtKey(date);
        }
    }
}
