/*
 * Captures two floats, a two-argument closure and an int, then forwards them with the Composer and
 * Integer from invoke to PresentationKt.h0 for id 0 or to SkipAlertDialogKt.h otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class o9 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final float b;
    public final float c;
    public final Function2 d;
    public final int e;

    public o9(float firstValue, float secondValue, Function2 skipClosure2, int changedFlags, int id) {
        this.a = id;
        this.b = firstValue;
        this.c = secondValue;
        this.d = skipClosure2;
        this.e = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both targets take the same argument list, so the id alone chooses between the
        // presentation code and the alert dialog code.
        switch (this.a) {
            case 0:
                return PresentationKt.h0(this.b, this.c, this.d, this.e, (Composer) p1, (Integer) p2);
            default:
                return SkipAlertDialogKt.h(this.b, this.c, this.d, this.e, (Composer) p1, (Integer) p2);
        }
    }
}
