/*
 * Captures a Toggle and an androidx.compose.material3.l9 value. The ComposeContext is not
 * captured; it arrives as the first invocation argument. It is forwarded, with the Composer and
 * Integer, to Toggle.E4 for caseIndex 0 or to Toggle.C4 otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ToggleContentThunk implements Function3 {
    public final Toggle toggle;
    public final androidx.compose.material3.l9 style;
    public final int caseIndex;

    public ToggleContentThunk(Toggle toggle, androidx.compose.material3.l9 style, int caseIndex) {
        this.caseIndex = caseIndex;
        this.toggle = toggle;
        this.style = style;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return Toggle.E4(this.toggle, this.style, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default:
                return Toggle.C4(this.toggle, this.style, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
