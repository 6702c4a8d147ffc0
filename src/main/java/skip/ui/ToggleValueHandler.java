/*
 * Captures a Toggle and forwards it, with a Boolean argument, to Toggle.v4 when caseIndex is 0 or
 * to Toggle.q4 for any other index. A non-Boolean argument throws ClassCastException.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ToggleValueHandler implements Function1 {
    public final Toggle toggle;
    public final int caseIndex;

    public ToggleValueHandler(Toggle toggle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.toggle = toggle;
    }

    @Override
    final public Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return Toggle.v4(this.toggle, (Boolean)p1);
            default:
                return Toggle.q4(this.toggle, (Boolean)p1);
        }
    }
}
