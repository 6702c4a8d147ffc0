/*
 * Wraps a Material3TextFieldOptions and a kind as a one-argument Kotlin function. Each kind casts
 * the argument to one Compose text-field-related type and forwards it to one of eight targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

// Forwards to one of Material3TextFieldOptions' callbacks, selected by a.
public final class h7 implements Function1 {
    public final int a;
    public final Material3TextFieldOptions b;

    public h7(Material3TextFieldOptions options, int kind) {
        this.a = kind;
        this.b = options;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.a;
        Material3TextFieldOptions options = this.b;

        // The kind is fixed per instance, so one instance always expects the same argument type.
        switch (kind) {
            case 0: return Material3TextFieldOptions.c(options, (androidx.compose.material3.p9) value);
            case 1: return Material3TextFieldOptions.h(options, (androidx.compose.ui.graphics.y0) value);
            case 2: return Material3TextFieldOptions.a(options, (androidx.compose.foundation.text.v0) value);
            case 3: return Material3TextFieldOptions.b(options, (androidx.compose.ui.text.p0) value);
            case 4: return Material3TextFieldOptions.d(options, (androidx.compose.ui.text.input.j0) value);
            case 5: return Material3TextFieldOptions.e(options, (androidx.compose.ui.text.input.z) value);
            case 6: return Material3TextFieldOptions.g(options, (androidx.compose.foundation.interaction.k) value);
            // Covers kind 7 and any kind outside 0 to 6.
            default: return Material3TextFieldOptions.f(options, (androidx.compose.foundation.text.w0) value);
        }
    }
}
