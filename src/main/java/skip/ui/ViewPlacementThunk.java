/*
 * Captures a ViewPlacement and forwards it, with an EnvironmentValues, a Composer and an Integer,
 * to Button.Companion.e when caseIndex is 0 or to List.v5 for any other index. One class thus
 * serves both Button and List callbacks.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ViewPlacementThunk implements Function3 {
    public final ViewPlacement placement;
    public final int caseIndex;

    public ViewPlacementThunk(ViewPlacement placement, int caseIndex) {
        this.caseIndex = caseIndex;
        this.placement = placement;
    }

    @Override
    final public Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return Button.Companion.e(this.placement, (EnvironmentValues)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default:
                return List.v5(this.placement, (EnvironmentValues)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
