/*
 * Lets the same rating and tablet header feed either of two callbacks, with the order of the
 * constructor's parameters fixing which one.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class TabletHeaderRatingSupplier implements Function0 {
    public final int selector;
    public final GameRating rating;
    public final TabletHeaderView view;

    /**
     * Rating first sets selector 0, so invoke returns ratingTitle.
     */
    public TabletHeaderRatingSupplier(GameRating rating, TabletHeaderView view) {
        selector = 0;
        this.rating = rating;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        GameRating rating = this.rating;
        TabletHeaderView view = this.view;
        switch (selector) {
            case 0:
                return TabletHeaderView.ratingTitle(rating, view);
            default:
                return TabletHeaderView.selectRating(rating, view);
        }
    }

    /**
     * View first sets selector 1, so invoke calls selectRating; both targets still receive the
     * rating before the view.
     */
    public TabletHeaderRatingSupplier(TabletHeaderView view, GameRating rating) {
        selector = 1;
        this.view = view;
        this.rating = rating;
    }
}
