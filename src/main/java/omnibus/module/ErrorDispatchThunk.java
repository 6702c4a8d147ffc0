/*
 * Holds one error value and a selector, and on invoke hands the error to one of six static content
 * builders across three view classes, returning that builder's result. Ids 0 through 4 each map to
 * a fixed method, and anything else falls to UpdatesView.errorContent.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ErrorDispatchThunk implements Function0 {
    public final int $id;
    public final skip.lib.Error $error;
    /**
     * The error comes first and the selector last, the reverse of the field order, so callers must
     * pass arguments in this order.
     */
    public ErrorDispatchThunk(final skip.lib.Error $error, final int $id) {
        this.$id = $id;
        this.$error = $error;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return ReceiptsTroubleshootingRow.errorContent($error);
            }
            case 1 -> {
                return RefreshAchievementsView.errorContent1($error);
            }
            case 2 -> {
                return RefreshAchievementsView.errorContent2($error);
            }
            case 3 -> {
                return RefreshAchievementsView.errorContent3($error);
            }
            case 4 -> {
                return RefreshAchievementsView.errorContent4($error);
            }
            // Catches id 5 and any out-of-range or negative id, so -1 also calls
            // UpdatesView.errorContent.
            default -> {
                return UpdatesView.errorContent($error);
            }
        }
    }
}
