/*
 * Wraps one PlatformIndeterminateProgressView as a Compose content function, forwarding the
 * context, composer and changed flags with the view to either the indicator composer or the
 * overlay composer.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PlatformProgressViewContent implements Function3 {
    public final PlatformIndeterminateProgressView view;
    public final int kind;

    public PlatformProgressViewContent(PlatformIndeterminateProgressView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // A null changed argument fails on unboxing before either composer runs.
        int changed = (Integer) changedArg;
        // Only kind 0 composes the indicator; every other value, including negatives, composes the
        // overlay.
        switch (kind) {
            case 0:
                return PlatformIndeterminateProgressView.composeProgressIndicator(view, context, composer, changed);
            default:
                return PlatformIndeterminateProgressView.composeProgressOverlay(view, context, composer, changed);
        }
    }
}
