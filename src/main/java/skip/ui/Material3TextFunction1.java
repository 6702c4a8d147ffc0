/*
 * Pairs a Material3TextOptions instance with a kind code, so that a one-argument Kotlin function
 * can hand a single Compose text value to one of twelve static Material3TextOptions helpers. Each
 * helper takes the stored options first and the cast argument second.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class Material3TextFunction1 implements Function1 {
    public final int kind;
    public final Material3TextOptions options;

    public Material3TextFunction1(Material3TextOptions material3TextOptions, int kind) {
        this.kind = kind;
        this.options = material3TextOptions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the kind. Kinds 3, 7 and 9 all cast to
        // androidx.compose.ui.unit.o but reach different helpers (j, d and h), so swapping those
        // codes runs without error yet calls the wrong helper. A mismatched type throws
        // ClassCastException. Any kind outside 0 to 10 uses f with a font.j cast.
        switch (this.kind) {
            case 0:
                return Material3TextOptions.l(this.options, (androidx.compose.ui.text.font.p) obj);
            case 1:
                return Material3TextOptions.c(this.options, (androidx.compose.ui.text.g) obj);
            case 2:
                return Material3TextOptions.k(this.options, (androidx.compose.ui.text.p0) obj);
            case 3:
                return Material3TextOptions.j(this.options, (androidx.compose.ui.unit.o) obj);
            case 4:
                return Material3TextOptions.g(this.options, (androidx.compose.ui.text.font.t) obj);
            case 5:
                return Material3TextOptions.i(this.options, (androidx.compose.ui.text.style.t) obj);
            case 6:
                return Material3TextOptions.e(this.options, (androidx.compose.ui.text.style.k) obj);
            case 7:
                return Material3TextOptions.d(this.options, (androidx.compose.ui.unit.o) obj);
            case 8:
                return Material3TextOptions.b(this.options, (androidx.compose.foundation.text.e1) obj);
            case 9:
                return Material3TextOptions.h(this.options, (androidx.compose.ui.unit.o) obj);
            case 10:
                return Material3TextOptions.a(this.options, (androidx.compose.ui.text.style.l) obj);
            default:
                return Material3TextOptions.f(this.options, (androidx.compose.ui.text.font.j) obj);
        }
    }
}
