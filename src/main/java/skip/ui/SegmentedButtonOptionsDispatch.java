/*
 * Wraps one Material3SegmentedButtonOptions as a Kotlin one-argument function that passes it and
 * its argument to one of six static methods on that same class. The case index chooses both the
 * method and the type the argument is cast to.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class SegmentedButtonOptionsDispatch implements Function1 {
    public final int caseIndex;
    public final Material3SegmentedButtonOptions options;

    public SegmentedButtonOptionsDispatch(Material3SegmentedButtonOptions options, int caseIndex) {
        this.caseIndex = caseIndex;
        this.options = options;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        Material3SegmentedButtonOptions options = this.options;
        // 0 goes to f, 1 to a, 2 to b, 3 to e, 4 to d, and 5 or any other value to c.
        switch (caseIndex) {
            case 0:
                return Material3SegmentedButtonOptions.f(options, (androidx.compose.ui.graphics.y0) value);
            case 1:
                // Cases 1 and 4 both cast to Boolean, so a non-Boolean argument throws
                // ClassCastException before the target runs.
                return Material3SegmentedButtonOptions.a(options, (Boolean) value);
            case 2:
                return Material3SegmentedButtonOptions.b(options, (androidx.compose.foundation.z) value);
            case 3:
                return Material3SegmentedButtonOptions.e(options, (androidx.compose.material3.h7) value);
            case 4:
                return Material3SegmentedButtonOptions.d(options, (Boolean) value);
            default:
                return Material3SegmentedButtonOptions.c(options, (androidx.compose.foundation.interaction.k) value);
        }
    }
}
