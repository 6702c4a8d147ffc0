/*
 * Binds one DownloadedGamesView to a three-argument compose callback and, on each invocation,
 * renders one of its sections chosen by the stored index. Context, composer and change flags
 * arrive untyped and are cast before being passed through with the view as first argument.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class DownloadedGamesViewContent implements Function3 {
    public final int index;
    public final DownloadedGamesView view;

    /**
     * Index 0 to 5 picks main, toolbar, empty, list, section header or footer content; any other
     * value picks the menu.
     */
    public DownloadedGamesViewContent(DownloadedGamesView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0:
                return DownloadedGamesView.composeMainContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return DownloadedGamesView.composeToolbarContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return DownloadedGamesView.composeEmptyContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return DownloadedGamesView.composeListContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return DownloadedGamesView.composeSectionHeader(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return DownloadedGamesView.composeFooterContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        // Reached for index 6 and also for every out-of-range value, so unknown indices render the
        // menu rather than raising an error.
        return DownloadedGamesView.composeMenuContent(view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
