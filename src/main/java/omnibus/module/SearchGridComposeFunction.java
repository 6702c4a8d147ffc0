/*
 * Supplies compose callbacks for the grid/list switcher that also carry a scale factor. Selector 0
 * draws a stroked circle, and any other value a mode icon. Both receive the view, the stored scale
 * and the caller's context, composer and change flags.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchGridComposeFunction implements Function3 {
    public final int selector;
    public final SearchGridListSwitcherView view;
    /**
     * Stored once and passed unchanged to both targets; invoke never alters it.
     */
    public final double scale;

    public SearchGridComposeFunction(SearchGridListSwitcherView view, double scale, int selector) {
        this.selector = selector;
        this.view = view;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Reads the selector field directly. The casts and unboxing sit inside each branch, so a
        // null third argument throws NullPointerException only once a branch runs.
        switch (selector) {
            case 0:
                ComposeContext arg02 = (ComposeContext) arg0;
                androidx.compose.runtime.Composer arg12 = (androidx.compose.runtime.Composer) arg1;
                int arg22 = (Integer) arg2;
                return SearchGridListSwitcherView.composeStrokeCircle(view, scale, arg02, arg12, arg22);
            default:
                ComposeContext arg03 = (ComposeContext) arg0;
                androidx.compose.runtime.Composer arg13 = (androidx.compose.runtime.Composer) arg1;
                int arg23 = (Integer) arg2;
                return SearchGridListSwitcherView.composeModeIcon(view, scale, arg03, arg13, arg23);
        }
    }
}
