/*
 * Adapts a SortPickerView to a Kotlin Function3 whose invoke() forwards the view and the cast
 * ComposeContext, Composer and int arguments to one of three static SortPickerView methods chosen
 * by kind. The method's result is returned as an Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SortPickerViewContent implements Function3 {
    public final SortPickerView view;

    /**
     * Both values are final, so the chosen target never changes after construction.
     */
    public SortPickerViewContent(SortPickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeBody;
        // 0 selects composeBody, 1 composeMenuContent, and any other value, such as 2 or -3,
        // composeLabel.
        switch (kind) {
            case 0:
                composeBody = SortPickerView.composeBody(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 1:
                composeBody = SortPickerView.composeMenuContent(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeBody = SortPickerView.composeLabel(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeBody;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
