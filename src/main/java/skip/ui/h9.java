/*
 * Captures a renderable, a value and a PickerSelectionView and replays them as a no-argument
 * Kotlin function for one of two targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Forwards to one of two PickerSelectionView callbacks, selected by a.
public final class h9 implements Function0 {
    public final int a;
    public final Object c;
    public final Renderable b;
    public final PickerSelectionView d;

    /**
     * The value may be of any type, since it is held as Object and never cast here.
     */
    public h9(Renderable renderable, Object value, PickerSelectionView view, int kind) {
        this.a = kind;
        this.b = renderable;
        this.c = value;
        this.d = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        PickerSelectionView view = this.d;
        Object value = this.c;
        Renderable renderable = this.b;

        // Only 0 is special; every other kind calls y4.
        switch (kind) {
            case 0: return PickerSelectionView.r4(renderable, value, view);
            default: return PickerSelectionView.y4(renderable, value, view);
        }
    }
}
