/*
 * Binds a label function and a tab index into a two-argument composable. invoke() casts the
 * composer, unboxes the change value, and calls TabView.composeTabLabel for kind 0 or
 * TabView.composeTabContent for every other kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabContentLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Function3 $label;
    public final int $index;

    public TabContentLambda(Function3 label, int index, int kind) {
        this.$kind = kind;
        this.$label = label;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($kind) {
            case 0 -> {
                Function3 label = $label;
                int index = $index;
                Composer composer = (Composer) composerArg;
                // Assigning the Integer to an int unboxes it, so a null change value throws
                // NullPointerException.
                int changed = (Integer) changedArg;
                return TabView.composeTabLabel(label, index, composer, changed);
            }
            // Unpacks the same fields as kind 0, and only the TabView routine differs.
            default -> {
                Function3 label = $label;
                int index = $index;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TabView.composeTabContent(label, index, composer, changed);
            }
        }
    }
}
