/*
 * A three-argument composable with no captured data besides $kind. invoke() casts its arguments
 * and calls View.composeEmptyContent for kind 0, or View.composePlaceholderContent for any other
 * kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ViewComposeLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int $kind;

    public ViewComposeLambda(int kind) {
        this.$kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unlike the callbacks that unbox, this one keeps the change value as a boxed Integer, so
        // a null passes the cast and reaches the View routine.
        Integer num = (Integer) changedArg;
        switch (this.$kind) {
            case 0:
                return View.composeEmptyContent(composeContext, composer, num);
            default:
                return View.composePlaceholderContent(composeContext, composer, num);
        }
    }
}
