/*
 * Captures a Picker as a Kotlin zero-argument callback that calls Picker.Q4, Picker.G4 or
 * Picker.r4 with it.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class PickerSupplierDispatch implements Function0 {
    public final int caseIndex;
    public final Picker picker;

    public PickerSupplierDispatch(Picker picker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Picker picker = this.picker;
        // Index 0 picks Q4, 1 picks G4, and 2 or any other value, negatives included, picks r4.
        switch (caseIndex) {
            case 0:
                return Picker.Q4(picker);
            case 1:
                return Picker.G4(picker);
            default:
                return Picker.r4(picker);
        }
    }
}
