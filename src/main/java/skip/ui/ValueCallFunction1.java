/*
 * Captures a single value and a kind code. When called with one argument, it forwards both to one
 * of thirty static helpers across the UI classes, casting the stored value and the argument to the
 * types that helper expects. Every helper except LazyItemCollector.v takes the stored value as its
 * first parameter, for example an AnimationHolder, DragGesture or Picker.
 */
package skip.ui;

import androidx.compose.ui.geometry.b;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.NodeList;

import skip.foundation.URL;
import skip.lib.Array;
import skip.lib.CGPoint;
import skip.lib.CGSize;
import skip.lib.Dictionary;

public final class ValueCallFunction1 implements Function1 {
    /**
     * Selects the branch. Codes 0 to 28 are explicit, and every other value reaches
     * StateSupport.a, so an unlisted code still calls that helper with casts that may fail.
     */
    public final int kind;
    /**
     * Cast per branch, for example to a Dictionary for 1, a DragGesture for 5 and a NodeList for
     * 9. Only kind 10 passes it uncast, and as the second argument.
     */
    public final Object value;

    public ValueCallFunction1(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A stored value or argument of the wrong type throws ClassCastException at the cast,
        // before the helper is reached. Kinds 4 and 17 pass the argument uncast and kind 10 passes
        // the stored value uncast, so those are not checked here.
        switch (this.kind) {
            case 0:
                return GestureModifier$addGestures$4$1.c((androidx.compose.runtime.p2) this.value, (b) obj);
            case 1:
                return Image.u4((Dictionary) this.value, (SymbolSize) obj);
            case 2:
                return AnimationHolder.a((AnimationHolder) this.value, (Animation) obj);
            case 3:
                return AnimationKt.a((androidx.compose.ui.text.p0) this.value, (androidx.compose.animation.core.o) obj);
            case 4:
                return Bindable.a((Bindable) this.value, obj);
            case 5:
                return DragGesture.i((DragGesture) this.value, (CoordinateSpaceProtocol) obj);
            case 6:
                return EnvironmentValues.M0((androidx.compose.ui.platform.p2) this.value, (URL) obj);
            case 7:
                return Gradient.u0((Gradient) this.value, (Array) obj);
            case 8:
                return GridItem.a((GridItem) this.value, (Alignment) obj);
            case 9:
                // Kind 9 casts the argument to Integer but does not unbox it, so a null argument
                // reaches Image.H4 as null. Kind 10 does the same for LazyItemCollector.v, and
                // kind 15 likewise passes a boxed Float.
                return Image.H4((NodeList) this.value, (Integer) obj);
            case 10:
                return LazyItemCollector.v((Integer) obj, this.value);
            case 11:
                return LazyItemCollector.h((LazyItemCollector) this.value, (Array) obj);
            case 12:
                return LocalizedStringKey.a((LocalizedStringKey) this.value, (LocalizedStringKey.StringInterpolation) obj);
            case 13:
                return Material3BottomAppBarOptions.a((Material3BottomAppBarOptions) this.value, (androidx.compose.ui.unit.f) obj);
            case 14:
                return Material3RippleOptions.a((Material3RippleOptions) this.value, (androidx.compose.material.ripple.b) obj);
            case 15:
                return Material3WavyProgressConfiguration.a((Material3WavyProgressConfiguration) this.value, (Float) obj);
            case 16:
                return NavigationPath.a((NavigationPath) this.value, (Array) obj);
            case 17:
                return Navigator.c((View) this.value, obj);
            case 18:
                return Navigator.BackStackState.a((Navigator.BackStackState) this.value, (Binding) obj);
            case 19:
                return OffsetTransition.d((OffsetTransition) this.value, (CGSize) obj);
            case 20:
                return Picker.q4((Picker) this.value, (androidx.compose.runtime.b1) obj);
            case 21:
                return Preference.a((Preference) this.value, (Array) obj);
            case 22:
                return RotateGesture.i((RotateGesture) this.value, (Angle) obj);
            case 23:
                return RoundedRectangle.q4((RoundedRectangle) this.value, (ShapeStyle) obj);
            case 24:
                return ScaleTransition.a((ScaleTransition) this.value, (UnitPoint) obj);
            case 25:
                return ScaledMetric.a((ScaledMetric) this.value, (androidx.compose.runtime.b1) obj);
            case 26:
                return SearchFieldScrollConnection.a((SearchFieldScrollConnection) this.value, (androidx.compose.runtime.b1) obj);
            case 27:
                return SpatialTapGesture.i((SpatialTapGesture) this.value, (CoordinateSpaceProtocol) obj);
            case 28:
                return SpatialTapGesture.Value.a((SpatialTapGesture.Value) this.value, (CGPoint) obj);
            default:
                return StateSupport.a((StateSupport) this.value, (androidx.compose.runtime.b1) obj);
        }
    }
}
