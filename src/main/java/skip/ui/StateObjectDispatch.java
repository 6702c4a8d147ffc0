/*
 * Binds one runtime b1 value into a Kotlin one-argument function that, by case index, forwards it
 * with its argument to a method on GeometryReader, GestureModifier, List, NavigationStack,
 * PresentationRootKt or View. Each case casts the argument to the type its target takes. The
 * imported c comes from the geometry package and is distinct from the unit c named in full in
 * cases 3 and 4.
 */
package skip.ui;

import androidx.compose.ui.geometry.c;

import kotlin.jvm.functions.Function1;

public final class StateObjectDispatch implements Function1 {
    public final int caseIndex;
    public final androidx.compose.runtime.b1 state;

    public StateObjectDispatch(androidx.compose.runtime.b1 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        androidx.compose.runtime.b1 state = this.state;
        // Indices 0 to 9 each name one target, and 10 or any other value reaches View.Y2; case 9
        // forwards the argument uncast.
        switch (caseIndex) {
            case 0:
                return GeometryReader.r4(state, (c) value);
            case 1:
                return GestureModifier.d(state, (androidx.compose.ui.layout.x) value);
            case 2:
                // List here is skip.ui.List; the Integer cast lets null through but rejects any
                // other type.
                return List.R4(state, (Integer) value);
            case 3:
                return NavigationStack.A4(state, (androidx.compose.ui.unit.c) value);
            case 4:
                return NavigationStack.r5(state, (androidx.compose.ui.unit.c) value);
            case 5:
                return PresentationRootKt.a(state, (c) value);
            case 6:
                return View.o4(state, (androidx.compose.runtime.b0) value);
            case 7:
                return View.B3(state, (androidx.compose.ui.layout.x) value);
            case 8:
                return View.n3(state, (c) value);
            case 9:
                return View.U0(state, value);
            default:
                return View.Y2(state, (androidx.compose.runtime.b0) value);
        }
    }
}
