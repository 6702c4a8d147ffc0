/*
 * Exposes a ReceiptsTroubleshootingRow's key lookup and button actions as no-argument callbacks
 * sharing the row they were built with.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ReceiptsTroubleshootingRowGetter implements Function0 {
    public final int index;
    public final ReceiptsTroubleshootingRow row;

    /**
     * Index 0 returns the submit-failed key; 1 to 3 submit, refresh or copy receipts; anything
     * else dismisses the alert.
     */
    public ReceiptsTroubleshootingRowGetter(ReceiptsTroubleshootingRow row, int index) {
        this.index = index;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ReceiptsTroubleshootingRow.receiptSubmitFailedKey(row);
            case 1:
                return ReceiptsTroubleshootingRow.onSubmitReceipts(row);
            case 2:
                return ReceiptsTroubleshootingRow.onRefreshReceipts(row);
            case 3:
                return ReceiptsTroubleshootingRow.onCopyReceipts(row);
        }
        return ReceiptsTroubleshootingRow.onDismissAlert(row);
    }
}
