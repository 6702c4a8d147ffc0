/*
 * Adapts a Kotlin Function3 over an Image and a scale to either HeaderView's or TabletHeaderView's
 * static composeScaledImage. Both targets take the same parameter list. The image and scale are
 * fixed at construction, and the three invoke() arguments are cast to ComposeContext, Composer and
 * int on each call.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.Image;

public final class HeaderViewContent2 implements Function3 {
    /**
     * Stored as a primitive double, so the scale given at construction is the exact value every
     * invoke() forwards.
     */
    public final double scale;
    public final Image image;

    public HeaderViewContent2(Image image, double scale, int kind) {
        this.kind = kind;
        this.image = image;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object context, Object p2, Object p3) {
        Object composeScaledImage;
        // kind chooses between the two classes, not between methods: 0 calls HeaderView, and 1 or
        // any other value calls TabletHeaderView.
        switch (kind) {
            case 0:
                composeScaledImage = HeaderView.composeScaledImage(image, scale,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
            default:
                composeScaledImage = TabletHeaderView.composeScaledImage(image, scale,
                        ((ComposeContext) context),
                        ((androidx.compose.runtime.Composer) p2),
                        ((int) p3));
                break;
        }
        return composeScaledImage;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
