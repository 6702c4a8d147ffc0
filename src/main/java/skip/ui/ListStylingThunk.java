/*
 * Captures a ListStyling and forwards it, with an EnvironmentValues, a Composer and an Integer, to
 * List.h5 when caseIndex is 0 or to List.D4 for any other index, and returns the target's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ListStylingThunk implements Function3 {
    public final ListStyling styling;
    public final int caseIndex;

    public ListStylingThunk(ListStyling styling, int caseIndex) {
        this.caseIndex = caseIndex;
        this.styling = styling;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return List.h5(this.styling, (EnvironmentValues)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default:
                return List.D4(this.styling, (EnvironmentValues)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
