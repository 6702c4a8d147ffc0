/*
 * Converts a generic three-argument call into a call on one of three PeppersView builders. It
 * passes the captured view first, then the unpacked context, composer and int.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Compose content lambda that forwards to one of PeppersView's builders, chosen by kind.
public final class PeppersViewContentLambda implements Function3 {
    public final int kind;
    public final PeppersView view;

    public PeppersViewContentLambda(PeppersView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext ctx = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if p3 is null, before the switch runs.
        int changed = (Integer) p3;
        // Kind 0 picks composePepperIcons and kind 1 picks composeEmptyPeppers. Kind 2 and every
        // other value reach composePepperLabel.
        switch (kind) {
            case 0:
                return PeppersView.composePepperIcons(this.view, ctx, composer, changed);
            case 1:
                return PeppersView.composeEmptyPeppers(this.view, ctx, composer, changed);
            default:
                return PeppersView.composePepperLabel(this.view, ctx, composer, changed);
        }
    }
}
