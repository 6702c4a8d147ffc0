/*
 * Serves as the compose callback for either the label or the background of a ColorButtonView.
 * invoke passes the stored view, then the three caller arguments cast to context, composer and
 * Integer change flags, to the static method the selector picks.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ColorButtonComposeFunction implements Function3 {
    public final int selector;
    public final ColorButtonView view;

    public ColorButtonComposeFunction(ColorButtonView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        ColorButtonView view = this.view;
        // Zero selects the label; any other selector, negative ones included, draws the
        // background.
        switch (selector) {
            case 0:
                return ColorButtonView.composeButtonLabel(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            default:
                return ColorButtonView.composeButtonBackground(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
        }
    }
}
