/*
 * Receives one argument and casts it to the type the chosen StoreView helper takes. It then calls
 * that helper with the captured view first.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.ui.NavigationPath;

// One-argument lambda that forwards to one of StoreView's helpers, chosen by kind.
public final class StoreViewCallback implements Function1 {
    /**
     * Values 0 to 6 are explicit. Any other value reaches showGameDetail.
     */
    public final int kind;
    public final StoreView view;

    public StoreViewCallback(StoreView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // Several kinds share an argument type: 0, 2 and 4 all take a NavigationPath, and 5 and
        // the default both take a Game, so only kind decides which of them runs. A null p1 passes
        // every cast.
        switch (kind) {
            case 0:
                return StoreView.applyNavigationPath(this.view, (NavigationPath) p1);
            case 1:
                return StoreView.selectSearchToken(this.view, (SearchToken) p1);
            case 2:
                return StoreView.applySearchNavigationPath(this.view, (NavigationPath) p1);
            case 3:
                return StoreView.applyLastRefreshDate(this.view, (Date) p1);
            case 4:
                return StoreView.applyStoreNavigationPath(this.view, (NavigationPath) p1);
            case 5:
                return StoreView.openGame(this.view, (Game) p1);
            case 6:
                return StoreView.openStory(this.view, (Story) p1);
            default:
                return StoreView.showGameDetail(this.view, (Game) p1);
        }
    }
}
