/*
 * Routes a call that takes a Composer and an int to one of two ColorSchemeKt content functions.
 * The Function4, Function2 and index captured at construction are passed along with the call
 * arguments, and kind chooses which function runs.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ColorSchemeThunk2 implements Function2 {

    public ColorSchemeThunk2(Function4 function, Function2 inner, int index, int kind) {
        this.kind = kind;
        this.function = function;
        this.inner = inner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 selects materialThemeContent, and any other value, negatives included, selects
        // colorSchemeContent. p1 must be a non-null Integer, or unboxing it throws.
        switch (this.kind) {
            case 0:
                return ColorSchemeKt.materialThemeContent(this.function, this.inner, this.index, (androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
            default:
                return ColorSchemeKt.colorSchemeContent(this.function, this.inner, this.index, (androidx.compose.runtime.Composer) p0, (int) (Integer) p1);
        }
    }

    private final Function4 function;

    private final Function2 inner;

    private final int index;

    private final int kind;
}
