/*
 * Wraps a font source and a scale factor as a two-argument function. Kind 0 calls
 * Font.scaledStyle, kind 1 calls Font.scaledSize, and any other kind calls
 * Font.Companion.customStyle.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class FontInvoker implements Function2 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    /**
     * Holds a Font for kinds 0 and 1 but a String for every other kind, so kind and target must be
     * chosen together or invoke throws ClassCastException.
     */
    public final Object target;

    public final double scale;

    public FontInvoker(double scale, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                return Font.scaledStyle((Font)this.target, this.scale, (androidx.compose.runtime.m)p0, (Integer)p1);
            }

            case 1: return Font.scaledSize((Font)this.target, this.scale, (androidx.compose.runtime.m)p0, (Integer)p1);

            default: return Font.Companion.customStyle((String)this.target, this.scale, (androidx.compose.runtime.m)p0, (Integer)p1);
        }
    }
}
