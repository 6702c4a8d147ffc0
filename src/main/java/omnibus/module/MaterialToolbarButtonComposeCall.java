/*
 * Packs a MaterialToolbarButton with a selector into a Kotlin Function3, so its icon, label or
 * full button content can be composed on demand. invoke() expects a ComposeContext, a Composer and
 * an Integer in that order, and casts each one before forwarding them after the stored button.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class MaterialToolbarButtonComposeCall implements Function3 {
    public final MaterialToolbarButton button;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public MaterialToolbarButtonComposeCall(MaterialToolbarButton button, int selector) {
        this.selector = selector;
        this.button = button;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selector 2 and any value other than 0 or 1 compose the button content.
        switch (selector) {
            case 0: return MaterialToolbarButton.composeIcon(button, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return MaterialToolbarButton.composeLabel(button, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return MaterialToolbarButton.composeButtonContent(button, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
