/*
 * Wraps a double and a selector as a Kotlin Function3, so a fixed compose call can be passed
 * around as a function value. invoke() casts the context, composer and Integer arguments and hands
 * them, after the stored value, to one of eight static methods that selector picks.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.View;

public final class ComposeValueCall implements Function3 {
    /**
     * This is the first argument to whichever target selector picks, and it stays fixed for the
     * life of the instance.
     */
    public final double value;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public ComposeValueCall(double value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A selector outside 0 to 6, including a negative one, falls to the default branch, so
        // selector 9 calls View.L.
        switch (selector) {
            case 0: return HeaderView.composePlaceholderImage(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return TabletHeaderView.composePlaceholderImage(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 2: return View.w(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 3: return View.n0(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 4: return View.g1(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 5: return View.c0(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 6: return View.b0(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return View.L(value, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
