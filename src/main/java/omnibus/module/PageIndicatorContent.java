/*
 * A shared Function3 for two composable parts of a PageIndicatorView: index 0 composes the
 * indicator and any other index the body. Each call first casts the context and composer and
 * unboxes the integer argument.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PageIndicatorContent implements Function3 {
    public final int index;
    public final PageIndicatorView view;

    public PageIndicatorContent(PageIndicatorView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0: return PageIndicatorView.composeIndicator(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return PageIndicatorView.composeBody(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
