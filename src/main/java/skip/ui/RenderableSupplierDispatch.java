/*
 * Captures a Renderable as a Kotlin zero-argument callback that passes it to a static method on
 * Picker, PickerSelectionView, TabView or ToolbarItemGroup.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class RenderableSupplierDispatch implements Function0 {
    public final int caseIndex;
    public final Renderable renderable;

    public RenderableSupplierDispatch(Renderable renderable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.renderable = renderable;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Renderable renderable = this.renderable;
        // 0 and 1 reach Picker through E4 and x4, 2 reaches PickerSelectionView, 3 reaches
        // TabView, and 4 or anything else reaches ToolbarItemGroup.
        switch (caseIndex) {
            case 0:
                return Picker.E4(renderable);
            case 1:
                return Picker.x4(renderable);
            case 2:
                return PickerSelectionView.w4(renderable);
            case 3:
                return TabView.d5(renderable);
            default:
                return ToolbarItemGroup.q4(renderable);
        }
    }
}
