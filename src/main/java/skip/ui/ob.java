/*
 * Folds twelve unrelated one-argument callbacks into one class. Each instance holds one untyped
 * captured object and an id. invoke casts the capture and the argument to the types that id's
 * target expects and forwards both, so an instance works only for the id it was built with.
 */
package skip.ui;

import androidx.compose.animation.core.d;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.CGSize;
import skip.lib.InOut;
import skip.model.AnyCancellable;

public final class ob implements Function1 {
    // Selects which body invoke runs; b is cast to the type that body expects.
    public final int a;
    /**
     * Held as Object because its type differs by id. A mismatch between the id and the capture is
     * not caught at construction; it throws ClassCastException only when invoke runs.
     */
    public final Object b;

    public ob(Object captured, int id) {
        this.a = id;
        this.b = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                // Ids 0 to 5 go to methods on the capture's own type, or its companion. Ids 6 to
                // 10 and the default all go to View.
                return StrokeStyle.a((StrokeStyle) this.b, (Array) p1);
            case 1:
                return TagModifier.Companion.b((ModifierRole) this.b, (ModifierProtocol) p1);
            case 2:
                return TapGesture.i((TapGesture) this.b, (CoordinateSpaceProtocol) p1);
            case 3:
                return TextEditor.q4((TextEditor) this.b, (String) p1);
            case 4:
                return UIImage.a((UIImage) this.b, (CGSize) p1);
            case 5:
                return UNUserNotificationCenter.f((UNUserNotificationCenter) this.b, (UNUserNotificationCenterDelegate) p1);
            case 6:
                return View.V1((AnyCancellable) this.b, (androidx.compose.runtime.b0) p1);
            case 7:
                // Ids 7 and 9 and the default pass an InOut argument, each paired with a different
                // captured type: Text.Case, Font.Weight or Font.Design.
                return View.t1((Text.Case) this.b, (InOut) p1);
            case 8:
                return View.z0((androidx.compose.ui.autofill.p) this.b, (androidx.compose.ui.semantics.b0) p1);
            case 9:
                return View.V2((Font.Weight) this.b, (InOut) p1);
            case 10:
                return View.M1((d) this.b, (androidx.compose.ui.graphics.i0) p1);
            // Any id above 10, or any negative id, lands here and expects a Font.Design capture.
            default:
                return View.b((Font.Design) this.b, (InOut) p1);
        }
    }
}
