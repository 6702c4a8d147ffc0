/*
 * Captures a Binding and two Function0 providers and acts as a Function3 over a ComposeContext, an
 * m and a boxed int. It passes all six values to View.Q0 for selector 0, or to View.J0 for any
 * other selector. The providers are handed on, not called, here.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ViewBuildFunction implements Function3 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Binding binding;

    public final Function0 provider1;

    public final Function0 provider2;

    /**
     * Keeps the order binding, provider1, provider2, the same order in which both targets receive
     * them.
     */
    public ViewBuildFunction(Binding binding, Function0 provider1, Function0 provider2, int selector) {
        this.selector = selector;
        this.binding = binding;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.selector) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) first;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
                int intValue = ((Integer) third).intValue();
                return View.Q0(this.binding, this.provider1, this.provider2, composeContext, composer, intValue);
            }
            default: {
                ComposeContext composeContext = (ComposeContext) first;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
                int intValue = ((Integer) third).intValue();
                return View.J0(this.binding, this.provider1, this.provider2, composeContext, composer, intValue);
            }
        }
    }
}
