/*
 * Composable content for a search token button that captures the button, its width and height and
 * a compose context at construction. Because of that, invoke needs only the per-call j0 value, the
 * composer and an integer. Index 0 composes the leading button and any other index the trailing
 * one.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SearchTokenSelectorContent implements Function3 {
    public final int index;
    public final SearchTokenButton button;
    /**
     * Width and height are fixed per instance, so drawing at new dimensions needs a new instance.
     */
    public final double width;
    public final double height;
    public final ComposeContext context;

    public SearchTokenSelectorContent(SearchTokenButton button, double width, double height, ComposeContext context, int i) {
        this.index = i;
        this.button = button;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // The first argument is cast to j0 and the third is unboxed, so a wrong type or a null
            // integer fails here.
            case 0: return SearchTokenSelectorView.composeLeadingButton(button, width, height, context, (androidx.compose.animation.j0) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return SearchTokenSelectorView.composeTrailingButton(button, width, height, context, (androidx.compose.animation.j0) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
