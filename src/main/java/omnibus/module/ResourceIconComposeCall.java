/*
 * Wraps a ResourceIcon as a Kotlin Function3 that composes either its content or its frame. It
 * forwards the cast context, composer and Integer after the stored icon.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ResourceIconComposeCall implements Function3 {
    public final ResourceIcon icon;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public ResourceIconComposeCall(ResourceIcon icon, int selector) {
        this.selector = selector;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only selector 0 picks composeIconContent, and every other selector composes the frame.
        switch (selector) {
            case 0: return ResourceIcon.composeIconContent(icon, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return ResourceIcon.composeIconFrame(icon, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
