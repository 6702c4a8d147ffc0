/*
 * Captures a modifier, two int values and a Color, so a ResourceIconKt fitted-image function can
 * run as a Kotlin Function2 that takes only a Composer and an Integer.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

import skip.ui.Color;

public final class ResourceIconTwoArgCall implements Function2 {
    public final androidx.compose.ui.r modifier;
    public final int flags;
    public final Color color;
    public final int extraFlags;
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * The four captured values are passed on in constructor order (modifier, flags, color,
     * extraFlags), ahead of the two runtime arguments.
     */
    public ResourceIconTwoArgCall(androidx.compose.ui.r modifier, int flags, Color color, int extraFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.flags = flags;
        this.color = color;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selector 0 calls invokeResourceIconFittedImage, and any other value calls the Alt
        // variant with the same arguments.
        switch (selector) {
            case 0: return ResourceIconKt.invokeResourceIconFittedImage(modifier, flags, color, extraFlags, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            default: return ResourceIconKt.invokeResourceIconFittedImageAlt(modifier, flags, color, extraFlags, (androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }
}
