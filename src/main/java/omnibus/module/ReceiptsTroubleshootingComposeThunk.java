/*
 * Dispatches four composable pieces of a receipts troubleshooting row through one three-argument
 * function type. Each instance fixes the row and a selector. Invoke casts its arguments to a
 * compose context, a composer and a boxed int, then calls the matching static compose method with
 * the row first. Ids 0 to 2 are matched explicitly, and every other id calls composeReceiptErrors.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ReceiptsTroubleshootingComposeThunk implements Function3 {
    public final int $id;
    public final ReceiptsTroubleshootingRow $view;
    /**
     * The id is stored without checks, so out-of-range values are handled only by the default
     * branch below.
     */
    public ReceiptsTroubleshootingComposeThunk(final ReceiptsTroubleshootingRow $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object $ctx, final Object $composer, final Object $modifier) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return ReceiptsTroubleshootingRow.composeReceiptSubmitFailedText($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 1 -> {
                return ReceiptsTroubleshootingRow.composeRow($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            case 2 -> {
                return ReceiptsTroubleshootingRow.composeErrorsList($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
            default -> {
                // Id 3 and all unlisted ids, for example 9, run this branch.
                return ReceiptsTroubleshootingRow.composeReceiptErrors($view, (ComposeContext) $ctx, (Composer) $composer, ((Integer) $modifier).intValue());
            }
        }
    }
}
