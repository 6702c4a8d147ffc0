/*
 * Captures two strings and a view. On invoke it passes all three, in constructor order, to one of
 * three RatingsSummaryView helpers.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of RatingsSummaryView's helpers, chosen by kind.
public final class RatingsSummaryViewThunk implements Function0 {
    public final int kind;
    public final String name;
    public final RatingsSummaryView view;
    /**
     * Passed last to each helper. Like name, it is stored without a null check.
     */
    public final String label;

    public RatingsSummaryViewThunk(String name, RatingsSummaryView view, String label, int kind) {
        this.kind = kind;
        this.name = name;
        this.view = view;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 reaches ratingDetailText with the same three values.
        switch (kind) {
            case 0:
                return RatingsSummaryView.ratingText(this.name, this.view, this.label);
            case 1:
                return RatingsSummaryView.ratingAccessibilityLabel(this.name, this.view, this.label);
            default:
                return RatingsSummaryView.ratingDetailText(this.name, this.view, this.label);
        }
    }
}
