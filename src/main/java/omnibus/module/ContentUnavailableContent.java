/*
 * Adapts three static MyContentUnavailableView methods to a Kotlin Function3 over a single view
 * fixed at construction. On each invoke() the three arguments are cast to ComposeContext, Composer
 * and int and forwarded with the view to the method chosen by kind. The method's return value is
 * passed back as an Object.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ContentUnavailableContent implements Function3 {
    public final MyContentUnavailableView view;

    /**
     * kind is not range-checked here; a value outside 0 and 1 is still accepted and later routes
     * to composeActions.
     */
    public ContentUnavailableContent(MyContentUnavailableView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeLabel;
        // 0 selects composeLabel, 1 selects composeDescription, and any other value, for example
        // 2, selects composeActions.
        switch (kind) {
            case 0:
                composeLabel = MyContentUnavailableView.composeLabel(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 1:
                composeLabel = MyContentUnavailableView.composeDescription(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeLabel = MyContentUnavailableView.composeActions(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeLabel;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
