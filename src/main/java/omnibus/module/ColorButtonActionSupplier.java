/*
 * Wraps one of two ColorButtonView actions as a Function0: selector 0 calls primaryAction, and
 * every other value calls secondaryAction, each with the stored view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ColorButtonActionSupplier implements Function0 {
    public final int selector;
    public final ColorButtonView view;

    public ColorButtonActionSupplier(ColorButtonView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ColorButtonView view = this.view;
        switch (selector) {
            case 0:
                return ColorButtonView.primaryAction(view);
            default:
                return ColorButtonView.secondaryAction(view);
        }
    }
}
