/*
 * Pairs a Color with a ViewPlacement and forwards environment calls to
 * NavigationStack.topBarEnvironment or bottomBarEnvironment. Both targets receive their arguments
 * in the same order.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ViewPlacementThunk3 implements Function3 {

    /**
     * Color-first argument order builds the top bar variant, kind 0.
     */
    public ViewPlacementThunk3(Color color, ViewPlacement resolvedPlacement) { // Color, ViewPlacement
        this.kind = 0;
        this.color = color;
        this.placement = resolvedPlacement;
    }

    /**
     * Placement-first argument order builds the bottom bar variant, kind 1. The order of the two
     * arguments alone chooses the bar, while the fields passed on stay the same.
     */
    public ViewPlacementThunk3(ViewPlacement resolvedPlacement, Color color) { // ViewPlacement, Color
        this.kind = 1;
        this.placement = resolvedPlacement;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p0 is an EnvironmentValues, and p2 must be a non-null Integer for unboxing.
                return NavigationStack.topBarEnvironment(this.color, this.placement, (EnvironmentValues) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            default:
                return NavigationStack.bottomBarEnvironment(this.color, this.placement, (EnvironmentValues) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
        }
    }

    private final int kind;

    private final Color color;

    private final ViewPlacement placement;
}
