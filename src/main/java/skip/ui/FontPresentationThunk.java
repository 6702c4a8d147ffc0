/*
 * Captures a Font, a Modifier and a long value. When called with a Composer and an Integer, it
 * forwards all five to one of three static PresentationKt methods, chosen by caseIndex.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class FontPresentationThunk implements Function2 {
    public final Font font;
    public final androidx.compose.ui.Modifier modifier;
    public final long value;
    public final int caseIndex;

    public FontPresentationThunk(Font font, androidx.compose.ui.Modifier modifier, long value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.font = font;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    final public Object invoke(Object p1, Object p2) {
        // Index 0 calls Z and index 1 calls S. Every other value, negatives included, calls r; the
        // Composer and Integer are passed on unchanged after the casts.
        switch (caseIndex) {
            case 0:
                return PresentationKt.Z(this.font, this.modifier, this.value, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            case 1:
                return PresentationKt.S(this.font, this.modifier, this.value, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default:
                return PresentationKt.r(this.font, this.modifier, this.value, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
