/*
 * Captures a Renderable, a value and a PickerSelectionView. It turns a three-argument call
 * (context, composer, changed) into a call on PickerSelectionView.u0 for kind 0 or u4 for any
 * other kind, with the captured triple placed before the call's own arguments.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class PickerSelectionFunction3 implements Function3 {
    public final int kind;
    public final Renderable renderable;
    /**
     * Stored and forwarded as an untyped Object, so its type is not checked here.
     */
    public final Object value;
    public final PickerSelectionView view;

    public PickerSelectionFunction3(Renderable renderable, Object value, PickerSelectionView pickerSelectionView, int kind) {
        this.kind = kind;
        this.renderable = renderable;
        this.value = value;
        this.view = pickerSelectionView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return PickerSelectionView.u0(this.renderable, this.value, this.view, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return PickerSelectionView.u4(this.renderable, this.value, this.view, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
