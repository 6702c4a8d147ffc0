/*
 * Binds a FullDescriptionView into a no-argument Kotlin Function0 whose invoke() forwards the view
 * to one of six static FullDescriptionView methods chosen by kind. The result is returned
 * untouched as an Object. Because nothing besides the view is captured, every call on one instance
 * uses the same view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class FullDescriptionViewValue implements Function0 {
    public final FullDescriptionView view;

    public FullDescriptionViewValue(FullDescriptionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Object buildDescriptionBody;
        // 0 through 4 map to buildDescriptionBody, buildReadMoreContent, expandedState,
        // blocksState and expand; 5 and any other value reach buildReadMoreRow.
        switch (kind) {
            case 0:
                buildDescriptionBody = FullDescriptionView.buildDescriptionBody(view);
                break;
            case 1:
                buildDescriptionBody = FullDescriptionView.buildReadMoreContent(view);
                break;
            case 2:
                buildDescriptionBody = FullDescriptionView.expandedState(view);
                break;
            case 3:
                buildDescriptionBody = FullDescriptionView.blocksState(view);
                break;
            case 4:
                buildDescriptionBody = FullDescriptionView.expand(view);
                break;
            default:
                buildDescriptionBody = FullDescriptionView.buildReadMoreRow(view);
                break;
        }
        return buildDescriptionBody;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
