/*
 * Exposes the zero-argument actions, labels, state readers and task launchers of
 * RefreshAchievementsView through one Function0. The selector fixed at construction names the
 * static method, and invoke passes it the captured view and returns whatever that method yields.
 * Selectors 0 to 25 each have their own branch, and any other value calls buildMainView, so an
 * out-of-range selector gives a result rather than an exception.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class RefreshAchievementsSupplier implements Function0 {
    public final int selector;
    /**
     * The captured view is the only argument every branch passes.
     */
    public final RefreshAchievementsView view;

    public RefreshAchievementsSupplier(RefreshAchievementsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        RefreshAchievementsView view = this.view;
        // Grouped by the names they call: 0, 1, 7, 20 and 22 are load, refresh and clear actions;
        // 2, 5 and 8 launch tasks; 3, 4, 6, 19 and 21 return labels or titles; 9 to 18 return
        // state or error holders; 23 to 25 build content and sections.
        switch (selector) {
            case 0:
                return RefreshAchievementsView.loadGameCenterAchievementsAction(view);
            case 1:
                return RefreshAchievementsView.loadStateAchievementsAction(view);
            case 2:
                return RefreshAchievementsView.launchBodyTask(view);
            case 3:
                return RefreshAchievementsView.getLoadingLabel(view);
            case 4:
                return RefreshAchievementsView.getRefreshFromEventLogLabel(view);
            case 5:
                return RefreshAchievementsView.launchRetryTask(view);
            case 6:
                return RefreshAchievementsView.getEventLogRefreshLabel(view);
            case 7:
                return RefreshAchievementsView.refreshGameCenterAchievementsAction(view);
            case 8:
                return RefreshAchievementsView.launchStateMigrationTask(view);
            case 9:
                return RefreshAchievementsView.getGameCenterAchievementsState(view);
            case 10:
                return RefreshAchievementsView.eventLogStateProvider(view);
            case 11:
                return RefreshAchievementsView.getAuthenticationErrorState(view);
            case 12:
                return RefreshAchievementsView.stateAchievementErrorProvider(view);
            case 13:
                return RefreshAchievementsView.authenticationStateProvider(view);
            case 14:
                return RefreshAchievementsView.getInGameAchievementCountState(view);
            case 15:
                return RefreshAchievementsView.gameCenterStateProvider(view);
            case 16:
                return RefreshAchievementsView.getStateAchievementsState(view);
            case 17:
                return RefreshAchievementsView.gameCenterErrorStateProvider(view);
            case 18:
                return RefreshAchievementsView.getDevModeState(view);
            case 19:
                return RefreshAchievementsView.getEventLogTitle(view);
            case 20:
                return RefreshAchievementsView.refreshEventLogAction(view);
            case 21:
                return RefreshAchievementsView.getPlaceholderLabel(view);
            case 22:
                return RefreshAchievementsView.clearStateAchievementsAction(view);
            case 23:
                return RefreshAchievementsView.buildAchievementsContent(view);
            case 24:
                return RefreshAchievementsView.makeEventLogSection(view);
            case 25:
                return RefreshAchievementsView.makeStateAchievementsSection(view);
            default:
                return RefreshAchievementsView.buildMainView(view);
        }
    }
}
