/*
 * Packs a BuyButton and an enabled flag into a Kotlin Function3 whose invoke() chooses one of
 * three static BuyButton methods by kind. It passes the button, the flag and the cast
 * ComposeContext, Composer and int arguments to that method and returns its result unchanged. The
 * flag is a final field, so the only way to pass a different value is to build a new instance.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class BuyButtonContent implements Function3 {
    public final BuyButton button;
    public final boolean enabled;

    /**
     * The two-argument form is shorthand for kind 0, so instances built through it always dispatch
     * to composeLabel.
     */
    public BuyButtonContent(BuyButton button, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.button = button;
    }

    public BuyButtonContent(BuyButton button, boolean enabled, int kind) {
        this.kind = kind;
        this.button = button;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeLabel;
        // 0 selects composeLabel, 1 selects composeContent, and every other value, such as 2 or
        // 99, selects composeBackground.
        switch (kind) {
            case 0:
                composeLabel = BuyButton.composeLabel(button, enabled,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            case 1:
                composeLabel = BuyButton.composeContent(button, enabled,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeLabel = BuyButton.composeBackground(button, enabled,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeLabel;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
