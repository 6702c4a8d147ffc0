/*
 * Shares one Function3 class among many views that each compose an Image. It captures only the
 * Image and a case number, not a view. Invoke passes the image with the ComposeContext, Composer
 * and Integer to a static method on GameGrid, LibraryHeader, SearchDetailResultView,
 * SearchResultView, SimplifiedGameGrid, StoryView, TopCarouselGameCard or TopCarouselStoryCard.
 * Because no view instance is held, the target methods receive only the image and the compose
 * arguments.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.Image;

// Runs one of the image-composing lambdas of several views, chosen by caseIndex.
public final class ImageComposable implements Function3 {
    public final int caseIndex;
    /**
     * The only captured state; every case receives this same Image.
     */
    public final Image image;

    public ImageComposable(Image image, int i) {
        this.caseIndex = i;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 8 are explicit; 9 and any out-of-range value, such as -1 or 12, go to
        // TopCarouselStoryCard.bodyLambda4.
        switch (caseIndex) {
            case 0:
                return GameGrid.composeImageLambda9(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // LibraryHeader owns two targets, at cases 1 and 2; SearchDetailResultView
                // likewise owns cases 3 and 4.
                return LibraryHeader.composeLastPlayedLambda52(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return LibraryHeader.composeGradientBackgroundLambda58(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return SearchDetailResultView.composeFittedImageLambda6(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return SearchDetailResultView.composeImageContainerLambda31(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return SearchResultView.composeThumbnailLambda52(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return SimplifiedGameGrid.composeImageLambda2(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return StoryView.composeBackgroundLambda4(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return TopCarouselGameCard.composeImageLambda18(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TopCarouselStoryCard.bodyLambda4(this.image, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
