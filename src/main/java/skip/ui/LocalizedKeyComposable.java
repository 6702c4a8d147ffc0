/*
 * Binds a LocalizedStringKey into a Kotlin three-argument function that takes a ComposeContext,
 * the Compose composer and an int of change flags. It forwards the key with those three to a
 * static method on one of the control types. The case index chosen at construction selects the
 * control and, where a control has several such methods, which of them. Indices 0 to 26 each map
 * to one method, and 27 or any other value falls to Toggle.z4.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class LocalizedKeyComposable implements Function3 {
    public final int caseIndex;
    public final LocalizedStringKey key;

    public LocalizedKeyComposable(LocalizedStringKey key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
        // Unboxed before the switch, so a null or non-Integer flags argument throws for every
        // index.
        int changed = (Integer) changedArg;
        LocalizedStringKey key = this.key;
        // Indices agree with ResourceSupplierDispatch for the same control from 0 to 4 and from 9
        // onward, but differ in between: here Label is 5 and 6 and LabeledContent 7 and 8, while
        // there DisclosureGroup also takes 5, Label is 6 and 7, and LabeledContent only 8.
        switch (caseIndex) {
            case 0:
                return Button.H4(key, context, composer, changed);
            case 1:
                return Button.B4(key, context, composer, changed);
            case 2:
                return DatePicker.F4(key, context, composer, changed);
            case 3:
                return DatePicker.v4(key, context, composer, changed);
            case 4:
                return DisclosureGroup.S4(key, context, composer, changed);
            case 5:
                return Label.x4(key, context, composer, changed);
            case 6:
                return Label.H4(key, context, composer, changed);
            case 7:
                return LabeledContent.w4(key, context, composer, changed);
            case 8:
                return LabeledContent.z4(key, context, composer, changed);
            case 9:
                return Link.y4(key, context, composer, changed);
            case 10:
                return Menu.u4(key, context, composer, changed);
            case 11:
                return Menu.w4(key, context, composer, changed);
            case 12:
                return NavigationLink.E4(key, context, composer, changed);
            case 13:
                return NavigationLink.r4(key, context, composer, changed);
            case 14:
                return Picker.L4(key, context, composer, changed);
            case 15:
                return ProgressView.K4(key, context, composer, changed);
            case 16:
                return Section.r4(key, context, composer, changed);
            case 17:
                return SecureField.t4(key, context, composer, changed);
            case 18:
                return ShareLink.K4(key, context, composer, changed);
            case 19:
                return ShareLink.P4(key, context, composer, changed);
            case 20:
                return Stepper.P4(key, context, composer, changed);
            case 21:
                return Stepper.z4(key, context, composer, changed);
            case 22:
                return Stepper.M4(key, context, composer, changed);
            case 23:
                return Stepper.x4(key, context, composer, changed);
            case 24:
                return Stepper.H4(key, context, composer, changed);
            case 25:
                return TextField.q4(key, context, composer, changed);
            case 26:
                return Toggle.y4(key, context, composer, changed);
            default:
                return Toggle.z4(key, context, composer, changed);
        }
    }
}
