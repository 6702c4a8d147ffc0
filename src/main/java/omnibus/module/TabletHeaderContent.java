/*
 * Wraps one TabletHeaderView as a three-argument Compose content function. invoke casts the
 * context and composer, unboxes the flags, and hands them with the view to the
 * TabletHeaderView.content method the index names, returning its result.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TabletHeaderContent implements Function3 {
    public TabletHeaderContent(TabletHeaderView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        // Indexes 0 to 3 go to content0 to content3; 4 and all other values go to content4, so an
        // index of 9 still runs content4.
        switch (this.index) {
            case 0:
                return TabletHeaderView.content0(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return TabletHeaderView.content1(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return TabletHeaderView.content2(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return TabletHeaderView.content3(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TabletHeaderView.content4(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final TabletHeaderView view;
}
