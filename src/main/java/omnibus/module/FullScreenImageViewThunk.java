/*
 * Gives a FullScreenImageView a family of no-argument Kotlin functions. lambdaId 0 to 8 select
 * either an action (dismiss, reset zoom, double tap, toggle zoom) or a getter for the offset,
 * scale, last scale, image size or last offset.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class FullScreenImageViewThunk implements Function0 {
public final int lambdaId;
public final FullScreenImageView view;

public FullScreenImageViewThunk(FullScreenImageView fullScreenImageView, int i) {
    this.lambdaId = i;
    this.view = fullScreenImageView;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    switch (this.lambdaId) {
        case 0:
            return FullScreenImageView.dismissAction(view);
        case 1:
            return FullScreenImageView.getOffset(view);
        case 2:
            return FullScreenImageView.getScale(view);
        case 3:
            return FullScreenImageView.getLastScale(view);
        case 4:
            return FullScreenImageView.resetZoomAction(view);
        case 5:
            return FullScreenImageView.getImageSize(view);
        case 6:
            return FullScreenImageView.doubleTapAction(view);
        case 7:
            return FullScreenImageView.toggleZoomAction(view);
        // lambdaId 8, and every unmatched value, returns getLastOffset.
        default:
            return FullScreenImageView.getLastOffset(view);
    }
}
}
