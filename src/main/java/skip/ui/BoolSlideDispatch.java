/*
 * Packs a case index and one boolean into a Kotlin one-argument function, then routes each
 * invocation to a static method on SlideTransition or View chosen by that index. The boolean is
 * passed along unchanged to every target; only the argument's cast and the target differ per case.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

public final class BoolSlideDispatch implements Function1 {
    public final int caseIndex;
    /**
     * Passed as the first argument to most targets, but as the second for the InOut cases 6, 7 and
     * the default.
     */
    public final boolean flag;

    public BoolSlideDispatch(int caseIndex, boolean flag) {
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        boolean flag = this.flag;
        // Indices 0 to 3 reach SlideTransition and 4 to 8 reach View; anything else, including 9
        // and negatives, falls through to View.T with an InOut argument.
        switch (caseIndex) {
            case 0:
                return SlideTransition.a(flag, (androidx.compose.ui.unit.l) value);
            case 1:
                return SlideTransition.c(flag, (androidx.compose.ui.unit.l) value);
            case 2:
                return SlideTransition.d(flag, (androidx.compose.ui.unit.l) value);
            case 3:
                return SlideTransition.b(flag, (androidx.compose.ui.unit.l) value);
            case 4:
                return View.c4(flag, (androidx.compose.ui.semantics.b0) value);
            case 5:
                return View.T1(flag, (androidx.compose.foundation.text.w0) value);
            case 6:
                return View.d2((InOut) value, flag);
            case 7:
                return View.d0((InOut) value, flag);
            case 8:
                return View.f4(flag, (androidx.compose.runtime.b0) value);
            default:
                return View.T((InOut) value, flag);
        }
    }
}
