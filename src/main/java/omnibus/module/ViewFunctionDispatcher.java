/*
 * Thirty single-argument helpers from many views and types share this Function1 type. Unlike the
 * view-bound dispatchers, it stores only the index and no receiver. invoke casts the argument to
 * what the chosen helper expects, such as an Image, Game, String, Tuple2, PurchaseTransaction or
 * skip.lib.Error, and returns the helper's result unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URLQueryItem;
import skip.lib.Tuple2;
import skip.marketplace.PurchaseTransaction;
import skip.ui.Image;

public final class ViewFunctionDispatcher implements Function1 {
    /**
     * The index alone fixes both the helper and the expected argument type, so one instance must
     * always be fed the same kind of value.
     */
    public final int index;

    public ViewFunctionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument throws ClassCastException at the cast, while null passes the cast
        // and is handed to the helper.
        switch (index) {
            case 0: return LibraryHeader.makeImageView((Image) obj);
            case 1: return LibraryHeader.imageBuilder4((Image) obj);
            case 2: return LibraryView.gameItem((Game) obj);
            case 3: return LibraryView.gameKey((Game) obj);
            case 4: return LibraryView.gameLink((Game) obj);
            case 5: return MarkdownBlockView.blockContent((MarkdownBlock) obj);
            case 6: return MarkdownBlockView.invoke((String) obj);
            case 7: return MarkdownBlockView.textContent((String) obj);
            case 8: return OmnibusURLHandler.Companion.queryItemEntry((URLQueryItem) obj);
            case 9: return PurchaseDetailView.textLabel((String) obj);
            case 10: return Purchases.toLowerKey((String) obj);
            case 11: return Purchases.transactionIdOf((PurchaseTransaction) obj);
            case 12: return Purchases.SubmitReceiptsError.describeFailure((Tuple2) obj);
            case 13: return PurchasesView.labelText((String) obj);
            case 14: return PurchasesView.purchaseRow((PurchaseRowModel) obj);
            case 15: return PurchasesView.tupleRow((Tuple2) obj);
            case 16: return PurchasesView.transactionRow((PurchaseTransaction) obj);
            case 17: return PurchasesView.errorRow((skip.lib.Error) obj);
            case 18: return PurchasesView.detailText((String) obj);
            case 19: return PurchasesView.tupleKey((Tuple2) obj);
            case 20: return ReceiptErrorsView.errorEntryRow((Tuple2) obj);
            case 21: return ReceiptErrorsView.errorEntryKey((Tuple2) obj);
            case 22: return ReceiptsTroubleshootingRow.isNoLoginCookieError((skip.lib.Error) obj);
            case 23: return ReceiptsTroubleshootingRow.isOtherFetchError((skip.lib.Error) obj);
            case 24: return ReceiptsTroubleshootingRow.tupleOffset((Tuple2) obj);
            case 25: return ReceiptsTroubleshootingRow.errorViewOf((Tuple2) obj);
            case 26: return RestorePurchasesButtonView.quoteAppName((String) obj);
            case 27: return SearchDetailResultView.imageBuilderWide((Image) obj);
            case 28: return SearchDetailResultView.imageBuilder((Image) obj);
            // Any index outside 0–28 treats the argument as a HeatLevel.
            default: return SearchFiltersView.heatLevelLabel((HeatLevel) obj);
        }
    }
}
