/*
 * Packages one section of a DownloadedGameDetailView as a three-argument Kotlin function for
 * Compose content. The caller passes a ComposeContext, the Compose Composer and an Integer.
 * lambdaId picks which of the five static content methods receives them, together with the
 * captured view.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class DownloadedGameDetailViewContentLambda implements Function3 {
public final int lambdaId;
public final DownloadedGameDetailView view;

public DownloadedGameDetailViewContentLambda(DownloadedGameDetailView downloadedGameDetailView, int i) {
    this.lambdaId = i;
    this.view = downloadedGameDetailView;
}

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                // The third argument is unboxed with intValue, so a null there throws
                // NullPointerException before the content method is reached.
                return DownloadedGameDetailView.headerContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return DownloadedGameDetailView.coverContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return DownloadedGameDetailView.descriptionContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return DownloadedGameDetailView.playButtonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DownloadedGameDetailView.deleteButtonContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
