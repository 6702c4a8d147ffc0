/*
 * Wraps a boolean and a Text as a Kotlin three-argument function whose arguments are a
 * ComposeContext, the Compose composer and an int of change flags, and forwards all five values to
 * View.D0 or View.K0.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class BoolTextComposable implements Function3 {
    public final int caseIndex;
    public final boolean flag;
    public final Text text;

    public BoolTextComposable(boolean flag, Text text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Text text = this.text;
        boolean flag = this.flag;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
        // Unboxing here means a null or non-Integer third argument throws before either View
        // method runs.
        int changed = (Integer) changedArg;
        // Only 0 selects D0; every other index, negatives included, selects K0.
        switch (caseIndex) {
            case 0:
                return View.D0(flag, text, context, composer, changed);
            default:
                return View.K0(flag, text, context, composer, changed);
        }
    }
}
