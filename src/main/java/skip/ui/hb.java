/*
 * Captures a string and a kind and hands the string to one of eight Stepper, TextField or Toggle
 * targets when invoked with no arguments.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Forwards the captured string to one of several view callbacks, selected by a.
public final class hb implements Function0 {
    public final int a;
    public final String b;

    public hb(String text, int kind) {
        this.a = kind;
        this.b = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        String text = this.b;

        // Kinds 0 to 6 are explicit, and any other kind calls Toggle.r4.
        switch (kind) {
            case 0: return Stepper.v5(text);
            case 1: return Stepper.s4(text);
            case 2: return Stepper.Z4(text);
            case 3: return Stepper.c5(text);
            case 4: return Stepper.e5(text);
            case 5: return TextField.w4(text);
            case 6: return Toggle.x4(text);
            default: return Toggle.r4(text);
        }
    }
}
