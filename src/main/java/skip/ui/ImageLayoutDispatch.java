/*
 * Holds an owner object and two ints and, as a Kotlin one-argument function, forwards them with
 * its argument either to an image layout helper or to a DatePicker method.
 */
package skip.ui;

import androidx.compose.ui.layout.f1;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;

public final class ImageLayoutDispatch implements Function1 {
    public final int caseIndex;
    /**
     * Typed Object because its real type depends on the case: a g1 value for case 0 and a
     * DatePicker for any other index.
     */
    public final Object owner;
    public final int offsetX;
    public final int offsetY;

    public ImageLayoutDispatch(Object owner, int offsetX, int offsetY, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        int offsetY = this.offsetY;
        int offsetX = this.offsetX;
        Object owner = this.owner;
        // Only 0 reaches the image layout helper; every other index treats owner as a DatePicker
        // and the argument as a Date, so a wrong pairing fails with ClassCastException.
        switch (caseIndex) {
            case 0:
                return ImageKt$ImageLayout$2$1.b((androidx.compose.ui.layout.g1) owner, offsetX, offsetY, (f1) value);
            default:
                return DatePicker.O4((DatePicker) owner, offsetX, offsetY, (Date) value);
        }
    }
}
