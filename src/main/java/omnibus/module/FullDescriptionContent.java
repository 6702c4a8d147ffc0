/*
 * Adapts four static FullDescriptionView methods to a Kotlin Function3 bound to one view. Each
 * invoke() casts the three arguments to ComposeContext, Composer and int. It then forwards them
 * with the view to the method kind selects and returns that method's result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class FullDescriptionContent implements Function3 {
    public final FullDescriptionView view;

    /**
     * The view and kind are both final, so an instance keeps the same target method and view for
     * its whole life.
     */
    public FullDescriptionContent(FullDescriptionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeReadMoreLabel;
        // 0 selects composeReadMoreLabel, 1 composeReadMoreRow, 2 composeContent, and any other
        // value, such as 3 or -5, composeBody.
        switch (kind) {
            case 0:
                composeReadMoreLabel = FullDescriptionView.composeReadMoreLabel(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 1:
                composeReadMoreLabel = FullDescriptionView.composeReadMoreRow(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 2:
                composeReadMoreLabel = FullDescriptionView.composeContent(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeReadMoreLabel = FullDescriptionView.composeBody(view,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeReadMoreLabel;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
