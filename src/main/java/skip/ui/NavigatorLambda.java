/*
 * Binds a Navigator into one-argument callbacks. invoke() casts the single argument to the type
 * expected by the Navigator routine that the kind selects, and returns that routine's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class NavigatorLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Navigator $navigator;

    public NavigatorLambda(Navigator navigator, int kind) {
        this.$kind = kind;
        this.$navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Navigator navigator = this.$navigator;
        // Kinds 0, 1 and 4 expect a Dictionary, and 2 and 3 expect a Binding. Kind 5 expects an
        // androidx.compose.ui.platform.l2, and 6 or any other value expects an
        // androidx.navigation3.runtime.f. A mismatched argument throws ClassCastException at the
        // cast.
        return switch ($kind) {
            case 0 -> Navigator.syncDestinations(navigator, (Dictionary) value);
            case 1 -> Navigator.restoreDestinations(navigator, (Dictionary) value);
            case 2 -> Navigator.bindPath(navigator, (Binding) value);
            case 3 -> Navigator.bindSelection(navigator, (Binding) value);
            case 4 -> Navigator.applyDestinations(navigator, (Dictionary) value);
            case 5 -> Navigator.applyPlatformValue(navigator, (androidx.compose.ui.platform.l2) value);
            default -> Navigator.entryContent(navigator, (androidx.navigation3.runtime.f) value);
        };
    }
}
