/*
 * Adapts one UpdatesView to a three-argument Compose content function. invoke unboxes the flags
 * and calls UpdatesView.content0 for index 0 and content1 for any other index, passing the view
 * first.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class UpdatesViewContent implements Function3 {
    public UpdatesViewContent(UpdatesView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // A null flags argument throws NullPointerException at intValue() before content0
                // runs.
                return UpdatesView.content0(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return UpdatesView.content1(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final UpdatesView view;
}
