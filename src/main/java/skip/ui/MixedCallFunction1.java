/*
 * Stores two objects and a kind code. When called with one argument, it casts them to the types
 * the selected static helper expects and forwards them. The helpers span gestures, AsyncImage,
 * Binding, Color, Image, List, Picker, TextField and View, so only the creator keeps first, second
 * and kind consistent with each other.
 */
package skip.ui;

import androidx.compose.ui.geometry.b;
import androidx.compose.ui.unit.c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skip.foundation.Bundle;
import skip.lib.TaskPriority;

public final class MixedCallFunction1 implements Function1 {
    /**
     * Values 0 to 9 pick explicit branches, and anything else reaches View.G with first cast to
     * Binding.
     */
    public final int kind;
    public final Object first;
    /**
     * Passed without a cast in the default branch, so any type is accepted there; in the other
     * cast branches a mismatched type throws ClassCastException.
     */
    public final Object second;

    public MixedCallFunction1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GestureModifier$addGestures$4$1.b((c) this.first, (androidx.compose.runtime.p2) this.second, (b) obj);
            case 1:
                return AsyncImage.t4((Function0) this.first, (Function1) this.second, (AsyncImagePhase) obj);
            case 2:
                return ((Binding.Companion) null).h(this.second, obj, (Function2) this.first);
            case 3:
                // Kinds 3 and 4 both take an AssetKey argument. For Color, first holds a String
                // and second a Bundle; for Image, first holds the Image itself and second the
                // String.
                return Color.q4((String) this.first, (Bundle) this.second, (AssetKey) obj);
            case 4:
                return Image.y4((Image) this.first, (String) this.second, (AssetKey) obj);
            case 5:
                return List.b5((kotlinx.coroutines.y) this.first, (androidx.compose.runtime.b1) this.second, (androidx.compose.material3.k9) obj);
            case 6:
                return Picker.s4((kotlinx.coroutines.y) this.first, (Picker) this.second, (Menu) obj);
            case 7:
                return TextField.x4((TextField) this.first, (androidx.compose.runtime.b1) this.second, (androidx.compose.ui.text.input.z) obj);
            case 8:
                return View.p((androidx.activity.p) this.first, (OnNewIntentListener) this.second, (androidx.compose.runtime.b0) obj);
            case 9:
                return View.x3((TaskPriority) this.first, (androidx.compose.runtime.b1) this.second, (androidx.compose.runtime.b0) obj);
            default:
                return View.G((Binding) this.first, this.second, (androidx.compose.ui.focus.b0) obj);
        }
    }
}
