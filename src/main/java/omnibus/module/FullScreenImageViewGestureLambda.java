/*
 * Routes one-argument callbacks for a FullScreenImageView through a single class selected by
 * lambdaId. The callbacks cover image content, the offset and image-size setters, and the magnify
 * and drag gesture handlers.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.CGSize;
import skip.ui.DragGesture;
import skip.ui.Image;
import skip.ui.MagnifyGesture;

public final class FullScreenImageViewGestureLambda implements Function1 {
public final int lambdaId;
public final FullScreenImageView view;

public FullScreenImageViewGestureLambda(FullScreenImageView fullScreenImageView, int i) {
    this.lambdaId = i;
    this.view = fullScreenImageView;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    // Changed and ended events share argument types: MagnifyGesture.Value for 2 and 3, and
    // DragGesture.Value for 5 and 6. Only lambdaId tells them apart, so swapping ids would swap
    // the handlers without any cast failure.
    switch (this.lambdaId) {
        case 0:
            return FullScreenImageView.imageContent(this.view, (Image) obj);
        case 1:
            return FullScreenImageView.setOffset(this.view, (CGSize) obj);
        case 2:
            return FullScreenImageView.onMagnifyChanged(this.view, (MagnifyGesture.Value) obj);
        case 3:
            return FullScreenImageView.onMagnifyEnded(this.view, (MagnifyGesture.Value) obj);
        case 4:
            return FullScreenImageView.setImageSize(this.view, (CGSize) obj);
        case 5:
            return FullScreenImageView.onDragChanged(this.view, (DragGesture.Value) obj);
        default:
            return FullScreenImageView.onDragEnded(this.view, (DragGesture.Value) obj);
    }
}
}
