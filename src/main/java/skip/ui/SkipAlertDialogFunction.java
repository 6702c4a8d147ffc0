/*
 * Acts as a two-argument composable lambda for the alert dialog. It forwards the captured item
 * list and the two Function2 callbacks, plus the composer and change flags, to
 * SkipAlertDialogKt.composeAlertButtons or composeAlertContent.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SkipAlertDialogFunction implements Function2 {

    public final java.util.List items;
    public final Function2 primary;
    public final Function2 secondary;
    // Selects which of the two dialog bodies this instance runs
    public final int mode;

    public SkipAlertDialogFunction(java.util.List items, Function2 primary, Function2 secondary, int mode) {
        this.mode = mode;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 selects the buttons body, and every other value, negatives included, selects the
        // content body. Both helpers receive primary before secondary, in the same order as the
        // constructor.
        switch (mode) {
            case 0:
                Composer composable = (Composer)composer;
                int changed2 = (Integer)changed;

                return SkipAlertDialogKt.composeAlertButtons(items, primary, secondary, composable, changed2);
            default:
                Composer composable2 = (Composer)composer;
                int changed3 = (Integer)changed;

                return SkipAlertDialogKt.composeAlertContent(items, primary, secondary, composable2, changed3);
        }
    }
}
