/*
 * Routes compose calls for a rating header to one of seven static HeaderView layouts, each given
 * the captured rating and header, then the cast context, composer and change flags. Two
 * constructors exist: one fixes the selector at 5 for the header content, and the other lets the
 * caller name any layout.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class HeaderComposeFunction implements Function3 {
    public final int selector;
    /**
     * Rating and header always reach every target in this order.
     */
    public final GameRating rating;
    public final HeaderView header;

    /**
     * Used when only the header content is wanted, since selector 5 maps to composeHeaderContent.
     */
    public HeaderComposeFunction(GameRating rating, HeaderView header) {
        selector = 5;
        this.rating = rating;
        this.header = header;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = (Integer) arg2;
        // 0 is the column, 1 fitting, 2 spaced, 3 a single row and 4 plain; 6 and above, or a
        // negative value, reach composeRatingBadge.
        switch (selector) {
            case 0:
                return HeaderView.composeRatingsColumn(rating, header, context, composer, changed);
            case 1:
                return HeaderView.composeFittingRatings(rating, header, context, composer, changed);
            case 2:
                return HeaderView.composeSpacedRatings(rating, header, context, composer, changed);
            case 3:
                return HeaderView.composeRatingRow(rating, header, context, composer, changed);
            case 4:
                return HeaderView.composePlainRatings(rating, header, context, composer, changed);
            case 5:
                return HeaderView.composeHeaderContent(rating, header, context, composer, changed);
            default:
                return HeaderView.composeRatingBadge(rating, header, context, composer, changed);
        }
    }

    /**
     * Takes an explicit selector; for example, 2 makes invoke call composeSpacedRatings.
     */
    public HeaderComposeFunction(GameRating rating, HeaderView header, int selector) {
        this.selector = selector;
        this.rating = rating;
        this.header = header;
    }
}
