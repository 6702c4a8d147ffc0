/*
 * Wraps one Material3NavigationBarOptions as a Kotlin one-argument function that passes the
 * options and its argument to one of three static methods on that same class. The case index picks
 * the method and, with it, the type the argument is cast to.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class NavigationBarOptionsDispatch implements Function1 {
    public final int caseIndex;
    public final Material3NavigationBarOptions options;

    public NavigationBarOptionsDispatch(Material3NavigationBarOptions options, int caseIndex) {
        this.caseIndex = caseIndex;
        this.options = options;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        Material3NavigationBarOptions options = this.options;
        // 0 goes to b, 1 to d, and 2 or any other value to a; an argument of the wrong type for
        // the chosen case fails the cast with ClassCastException.
        switch (caseIndex) {
            case 0:
                return Material3NavigationBarOptions.b(options, (androidx.compose.foundation.interaction.k) value);
            case 1:
                return Material3NavigationBarOptions.d(options, (androidx.compose.ui.unit.f) value);
            default:
                return Material3NavigationBarOptions.a(options, (androidx.compose.material3.k5) value);
        }
    }
}
