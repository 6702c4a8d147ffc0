/*
 * Turns a MoveTransition and a boolean into a Function1 that computes an offset from an
 * androidx.compose.ui.unit.l value. Kind chooses the leading, trailing, top or bottom edge.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class MoveTransitionThunk1 implements Function1 {

    /**
     * isVScroll is kept in the field flag and passed unchanged to whichever offset method kind
     * selects.
     */
    public MoveTransitionThunk1(MoveTransition transition, boolean isVScroll, int kind) { // MoveTransition, boolean, int
        this.kind = kind;
        this.transition = transition;
        this.flag = isVScroll;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0, 1 and 2 select leading, trailing and top; every other value selects bottom.
        switch (this.kind) {
            case 0:
                return MoveTransition.leadingOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) p0);
            case 1:
                return MoveTransition.trailingOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) p0);
            case 2:
                return MoveTransition.topOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) p0);
            default:
                return MoveTransition.bottomOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) p0);
        }
    }

    private final boolean flag;

    private final MoveTransition transition;

    private final int kind;
}
