/*
 * Acts as a compose callback for the compact sub view of UnifiedLayoutView, drawing either its
 * content or its overlay. There is no selector parameter; the order of the two constructor
 * arguments decides the branch. invoke always passes the compact view first and the layout view
 * second, then the context, composer and change flags it receives.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class UnifiedLayoutComposeFunction implements Function3 {
    public final int selector;
    public final UnifiedLayoutView.CompactSubView compactView;
    public final UnifiedLayoutView layoutView;

    /**
     * Compact view first gives selector 0, which calls composeCompactContent.
     */
    public UnifiedLayoutComposeFunction(UnifiedLayoutView.CompactSubView compactView, UnifiedLayoutView layoutView) {
        selector = 0;
        this.compactView = compactView;
        this.layoutView = layoutView;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        UnifiedLayoutView.CompactSubView compactView = this.compactView;
        UnifiedLayoutView layoutView = this.layoutView;
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // Unboxed before dispatch, so a null third argument throws NullPointerException in either
        // branch.
        int changed = (Integer) arg2;
        switch (selector) {
            case 0:
                return UnifiedLayoutView.composeCompactContent(compactView, layoutView, context, composer, changed);
            default:
                return UnifiedLayoutView.composeCompactOverlay(compactView, layoutView, context, composer, changed);
        }
    }

    /**
     * Layout view first gives selector 1, which calls composeCompactOverlay.
     */
    public UnifiedLayoutComposeFunction(UnifiedLayoutView layoutView, UnifiedLayoutView.CompactSubView compactView) {
        selector = 1;
        this.layoutView = layoutView;
        this.compactView = compactView;
    }
}
