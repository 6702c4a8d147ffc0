/*
 * Holds one HeaderView and an index and serves as a three-argument Compose content function. Each
 * invoke casts the context and composer, unboxes the flags, and calls the HeaderView.content
 * method the index names, returning its result.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class HeaderViewContent implements Function3 {
    public HeaderViewContent(HeaderView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // Indexes 0 to 3 call content0 to content3 directly, with the view passed first,
                // ahead of the Compose arguments.
                return HeaderView.content0(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return HeaderView.content1(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return HeaderView.content2(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return HeaderView.content3(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            // Index 4 and any value outside 0 to 4 run content4.
            default:
                return HeaderView.content4(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final HeaderView view;
}
