/*
 * Wraps a PickerSelectionView as a one-argument Kotlin function. Kind 0 passes the view and the
 * argument, cast to Renderable, to v4; any other kind passes the uncast argument and then the view
 * to z4.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class PickerSelectionFunction1 implements Function1 {
    public final int kind;
    public final PickerSelectionView view;

    public PickerSelectionFunction1(PickerSelectionView pickerSelectionView, int kind) {
        this.kind = kind;
        this.view = pickerSelectionView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PickerSelectionView.v4(this.view, (Renderable) obj);
            default:
                return PickerSelectionView.z4(obj, this.view);
        }
    }
}
