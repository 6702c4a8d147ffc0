/*
 * Collects the one-argument result and error handlers of RefreshAchievementsView. Selectors 0 and
 * 3 receive arrays of Game Center and in-state achievements to bind. Selectors 1, 2, 4 and the
 * default receive a skip.lib.Error for the event log, authentication, state achievement and Game
 * Center failures respectively.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RefreshAchievementsErrorFunction implements Function1 {
    public final int selector;
    public final RefreshAchievementsView view;

    public RefreshAchievementsErrorFunction(RefreshAchievementsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        RefreshAchievementsView view = this.view;
        // Any selector outside 0 to 4 is handled as a Game Center achievement error, so its
        // argument must be an Error or the cast throws.
        switch (selector) {
            case 0:
                return RefreshAchievementsView.bindGameCenterAchievements(view, (Array) arg);
            case 1:
                return RefreshAchievementsView.bindEventLogError(view, (skip.lib.Error) arg);
            case 2:
                return RefreshAchievementsView.onAuthenticationError(view, (skip.lib.Error) arg);
            case 3:
                return RefreshAchievementsView.bindStateAchievements(view, (Array) arg);
            case 4:
                return RefreshAchievementsView.onStateAchievementError(view, (skip.lib.Error) arg);
            default:
                return RefreshAchievementsView.onGameCenterAchievementError(view, (skip.lib.Error) arg);
        }
    }
}
