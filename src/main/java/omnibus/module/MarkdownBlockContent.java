/*
 * Gives one MarkdownBlockView a three-argument Compose content function. invoke unboxes the flags
 * and calls MarkdownBlockView.content0 for index 0 and content1 for any other index, passing the
 * view first.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class MarkdownBlockContent implements Function3 {
    public MarkdownBlockContent(MarkdownBlockView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // A flags argument that is null or not an Integer fails here, with
                // NullPointerException or ClassCastException, before content0 runs.
                return MarkdownBlockView.content0(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return MarkdownBlockView.content1(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final MarkdownBlockView view;
}
