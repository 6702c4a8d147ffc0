/*
 * Turns one DownloadedGamesView into single-argument callbacks. Kinds 0 to 2 pass the argument to
 * a setter or action on the view, and any other kind builds a navigation row for a game id.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class DownloadedGamesViewHandler implements Function1<Object, Object> {
    public final DownloadedGamesView view;
    public final int kind;

    public DownloadedGamesViewHandler(DownloadedGamesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return DownloadedGamesView.setShowingClearAllConfirmationValue(view, (Boolean) arg);
            case 1:
                return DownloadedGamesView.setClearAllFailedValue(view, (Boolean) arg);
            case 2:
                return DownloadedGamesView.setSortedGameIdsAction(view, (Array) arg);
            default:
                // The argument order is reversed here: the string comes first, then the view.
                return DownloadedGamesView.gameNavigationRow((String) arg, view);
        }
    }
}
