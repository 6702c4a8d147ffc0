/*
 * Binds a SortPickerView to a one-argument handler. invoke casts the argument to SortOrder and
 * forwards it with the view to one of two static methods.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

/** Sort order handler of {@link SortPickerView}; {@code kind} selects which one. */
public final class SortOrderHandler implements Function1 {
    public final int kind;
    public final SortPickerView view;

    /**
     * Kind 0 selects sortPicker$lambda5$lambda3$lambda2; any other value selects
     * buildPickerSection$lambda15$lambda13$lambda12.
     */
    public SortOrderHandler(SortPickerView sortPickerView, int kind) {
        this.kind = kind;
        this.view = sortPickerView;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        SortPickerView sortPickerView = this.view;
        // The cast happens before the switch, so a non-SortOrder argument fails for either kind.
        SortOrder sortOrder = (SortOrder) p1;
        switch (i) {
            case 0:
                return SortPickerView.sortPicker$lambda5$lambda3$lambda2(sortPickerView, sortOrder);
            default:
                return SortPickerView.buildPickerSection$lambda15$lambda13$lambda12(sortPickerView, sortOrder);
        }
    }
}
