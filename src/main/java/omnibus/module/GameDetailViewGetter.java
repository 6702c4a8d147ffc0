/*
 * Holds a GameDetailView and an index so one no-argument callback can build any of the view's
 * detail sections on demand; nothing is built until invoke runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class GameDetailViewGetter implements Function0 {
    public final int index;
    public final GameDetailView view;

    /**
     * Indices 0 to 5 map to header, description, actions, purchase, achievements and related
     * games; every other value builds the footer.
     */
    public GameDetailViewGetter(GameDetailView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return GameDetailView.buildGameHeader(view);
            case 1:
                return GameDetailView.buildGameDescription(view);
            case 2:
                return GameDetailView.buildGameActions(view);
            case 3:
                return GameDetailView.buildPurchaseSection(view);
            case 4:
                return GameDetailView.buildAchievementsSection(view);
            case 5:
                return GameDetailView.buildRelatedGames(view);
        }
        return GameDetailView.buildGameFooter(view);
    }
}
