/*
 * Wraps one string and a kind code so that a three-argument Kotlin call (context, composer,
 * changed) is routed to a static helper on Stepper, TextField, Toggle or View, with the string
 * passed first.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ComposeStringFunction3 implements Function3 {
    /**
     * Chosen by the caller: 0 and 1 go to Stepper, 2 to TextField, 3 and 4 to Toggle and 5 to
     * View.o, while every other value, including negatives, falls to View.I1.
     */
    public final int kind;
    public final String text;

    public ComposeStringFunction3(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return Stepper.N4(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 1:
                return Stepper.Y4(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 2:
                return TextField.v4(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 3:
                return Toggle.D4(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 4:
                return Toggle.w4(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 5:
                return View.o(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return View.I1(this.text, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
