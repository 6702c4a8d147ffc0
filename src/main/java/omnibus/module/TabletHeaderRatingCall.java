/*
 * Pairs a GameRating with a TabletHeaderView and composes a rating badge or a rating label through
 * Kotlin's Function3. Which one is composed depends on the constructor overload called, not on an
 * explicit selector argument.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TabletHeaderRatingCall implements Function3 {
    public final GameRating rating;
    public final TabletHeaderView view;
    // Set by the constructor used: 0 for (view, rating), 1 for (rating, view).
    public final int selector;

    /**
     * new TabletHeaderRatingCall(view, rating) gives selector 0 and composes the badge, while new
     * TabletHeaderRatingCall(rating, view) composes the label. Both targets receive rating first
     * regardless.
     */
    public TabletHeaderRatingCall(TabletHeaderView view, GameRating rating) {
        this.selector = 0;
this.view = view;
this.rating = rating;
    }

    public TabletHeaderRatingCall(GameRating rating, TabletHeaderView view) {
        this.selector = 1;
this.rating = rating;
this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (selector) {
            case 0: return TabletHeaderView.composeRatingBadge(rating, view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return TabletHeaderView.composeRatingLabel(rating, view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
