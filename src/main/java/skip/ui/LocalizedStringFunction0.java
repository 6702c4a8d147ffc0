/*
 * Defers work on one LocalizedStringKey. Each instance is a no-argument Kotlin function that, when
 * invoked, passes the stored key to one static helper on a control class such as Button,
 * DatePicker, Label, Menu, Picker, Stepper, TextField or Toggle. The kind code fixed at
 * construction is the only selector, so the same key can back several instances with different
 * codes.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class LocalizedStringFunction0 implements Function0 {
    /**
     * The explicit branches cover 0 to 28, and any other value, including negatives, goes to
     * Toggle.u4. For example, kind 22 calls Stepper.s5 and kind 26 calls Stepper.g5.
     */
    public final int kind;
    public final LocalizedStringKey key;

    public LocalizedStringFunction0(LocalizedStringKey localizedStringKey, int kind) {
        this.kind = kind;
        this.key = localizedStringKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The key is not checked here, so a null key is passed on to whichever helper is chosen.
        switch (this.kind) {
            case 0:
                return Button.D4(this.key);
            case 1:
                return Button.y4(this.key);
            case 2:
                return DatePicker.L4(this.key);
            case 3:
                return DatePicker.K4(this.key);
            case 4:
                return DisclosureGroup.O4(this.key);
            case 5:
                return DisclosureGroup.I4(this.key);
            case 6:
                return GroupBox.v4(this.key);
            case 7:
                return Label.L4(this.key);
            case 8:
                return Label.G4(this.key);
            case 9:
                return LabeledContent.L4(this.key);
            case 10:
                return LabeledContent.B4(this.key);
            case 11:
                return Link.x4(this.key);
            case 12:
                return Menu.M4(this.key);
            case 13:
                return Menu.D4(this.key);
            case 14:
                return NavigationLink.w4(this.key);
            case 15:
                return NavigationLink.H4(this.key);
            case 16:
                return Picker.V4(this.key);
            case 17:
                return ProgressView.I4(this.key);
            case 18:
                return Section.x4(this.key);
            case 19:
                return SecureField.q4(this.key);
            case 20:
                return ShareLink.t4(this.key);
            case 21:
                return ShareLink.S4(this.key);
            case 22:
                return Stepper.s5(this.key);
            case 23:
                return Stepper.k5(this.key);
            case 24:
                return Stepper.U4(this.key);
            case 25:
                return Stepper.f5(this.key);
            case 26:
                return Stepper.g5(this.key);
            case 27:
                return TextField.s4(this.key);
            case 28:
                return Toggle.B4(this.key);
            default:
                return Toggle.u4(this.key);
        }
    }
}
