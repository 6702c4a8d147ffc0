/*
 * Captures a LocalizedStringResource as a Kotlin zero-argument callback that hands it to a static
 * method on one of the control types. Unlike LocalizedKeyComposable, no context, composer or flags
 * are involved; invoke takes nothing and the resource is the sole argument. The index fixes both
 * the control and, for controls with several methods, which one; Stepper alone has five, at 20 to
 * 24.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.LocalizedStringResource;

public final class ResourceSupplierDispatch implements Function0 {
    public final int caseIndex;
    /**
     * The only captured value; every target receives it as is, with no cast.
     */
    public final LocalizedStringResource resource;

    public ResourceSupplierDispatch(LocalizedStringResource resource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        LocalizedStringResource resource = this.resource;
        // Indices 0 to 26 each name one method, and 27 or any other value reaches Toggle.A4. For
        // the same control these indices do not always match LocalizedKeyComposable's; for
        // instance Label is 6 and 7 here but 5 and 6 there, and DisclosureGroup takes 4 and 5 here
        // but only 4 there.
        switch (caseIndex) {
            case 0:
                return Button.J4(resource);
            case 1:
                return Button.s4(resource);
            case 2:
                return DatePicker.u4(resource);
            case 3:
                return DatePicker.s4(resource);
            case 4:
                return DisclosureGroup.x4(resource);
            case 5:
                return DisclosureGroup.r4(resource);
            case 6:
                return Label.O4(resource);
            case 7:
                return Label.V4(resource);
            case 8:
                return LabeledContent.J4(resource);
            case 9:
                return Link.r4(resource);
            case 10:
                return Menu.H4(resource);
            case 11:
                return Menu.G4(resource);
            case 12:
                return NavigationLink.F4(resource);
            case 13:
                return NavigationLink.v4(resource);
            case 14:
                return Picker.W4(resource);
            case 15:
                return ProgressView.s4(resource);
            case 16:
                return Section.u0(resource);
            case 17:
                return SecureField.v4(resource);
            case 18:
                return ShareLink.A4(resource);
            case 19:
                return ShareLink.w4(resource);
            case 20:
                return Stepper.y5(resource);
            case 21:
                return Stepper.S4(resource);
            case 22:
                return Stepper.h5(resource);
            case 23:
                return Stepper.d5(resource);
            case 24:
                return Stepper.O4(resource);
            case 25:
                return TextField.u4(resource);
            case 26:
                return Toggle.I4(resource);
            default:
                return Toggle.A4(resource);
        }
    }
}
