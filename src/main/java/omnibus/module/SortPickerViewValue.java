/*
 * Wraps a SortPickerView as a no-argument Kotlin Function0. invoke() forwards the view to
 * readSortOrder for kind 0, to toggleSortDirection for kind 1, and to resetSortOrder for any other
 * kind, returning the result unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SortPickerViewValue implements Function0 {
    public final SortPickerView view;

    public SortPickerViewValue(SortPickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Object readSortOrder;
        switch (kind) {
            case 0:
                readSortOrder = SortPickerView.readSortOrder(view);
                break;
            case 1:
                readSortOrder = SortPickerView.toggleSortDirection(view);
                break;
            default:
                readSortOrder = SortPickerView.resetSortOrder(view);
                break;
        }
        return readSortOrder;
    }
    // Selects which of the bundled bodies invoke() runs.
    public final int kind;
}
