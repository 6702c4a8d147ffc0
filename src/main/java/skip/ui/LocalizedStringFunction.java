/*
 * Turns a LocalizedStringResource into a Function3 that takes a ComposeContext, an m and a boxed
 * int. It forwards the resource and those three values to one of 27 static calls, chosen by
 * selector, on Button, DatePicker, DisclosureGroup, Label, LabeledContent, Link, Menu,
 * NavigationLink, Picker, ProgressView, Section, SecureField, ShareLink, Stepper, TextField and
 * Toggle. Selectors 0 to 25 have explicit cases and every other value goes to Toggle.t4. The three
 * arguments are cast and unboxed before the switch, and the resource is the only captured state.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

import skip.foundation.LocalizedStringResource;

public final class LocalizedStringFunction implements Function3 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    /**
     * The only captured value. Every branch passes it first, ahead of the three call arguments.
     */
    public final LocalizedStringResource key;

    public LocalizedStringFunction(LocalizedStringResource localizedStringResource, int selector) {
        this.selector = selector;
        this.key = localizedStringResource;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = this.selector;
        ComposeContext composeContext = (ComposeContext) first;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
        // A null third argument throws NullPointerException here, before any branch runs.
        int intValue = ((Integer) third).intValue();
        LocalizedStringResource localizedStringResource = this.key;
        // Several types take more than one slot. For example, selectors 19 through 23 each pick a
        // different Stepper call (v4, n5, q4, w5, w4), so the number, not the type, decides the
        // call.
        switch (selector) {
            case 0:
                return Button.w4(localizedStringResource, composeContext, composer, intValue);
            case 1:
                return Button.F4(localizedStringResource, composeContext, composer, intValue);
            case 2:
                return DatePicker.q4(localizedStringResource, composeContext, composer, intValue);
            case 3:
                return DatePicker.r4(localizedStringResource, composeContext, composer, intValue);
            case 4:
                return DisclosureGroup.Q4(localizedStringResource, composeContext, composer, intValue);
            // Label uses selectors 5 and 6, which call U4 and t4 respectively.
            case 5:
                return Label.U4(localizedStringResource, composeContext, composer, intValue);
            case 6:
                return Label.t4(localizedStringResource, composeContext, composer, intValue);
            case 7:
                return LabeledContent.K4(localizedStringResource, composeContext, composer, intValue);
            case 8:
                return Link.w4(localizedStringResource, composeContext, composer, intValue);
            case 9:
                return Menu.E4(localizedStringResource, composeContext, composer, intValue);
            case 10:
                return Menu.K4(localizedStringResource, composeContext, composer, intValue);
            case 11:
                return NavigationLink.q4(localizedStringResource, composeContext, composer, intValue);
            case 12:
                return NavigationLink.y4(localizedStringResource, composeContext, composer, intValue);
            case 13:
                return Picker.S4(localizedStringResource, composeContext, composer, intValue);
            case 14:
                return ProgressView.D4(localizedStringResource, composeContext, composer, intValue);
            case 15:
                return Section.s4(localizedStringResource, composeContext, composer, intValue);
            case 16:
                return SecureField.u4(localizedStringResource, composeContext, composer, intValue);
            case 17:
                return ShareLink.Q4(localizedStringResource, composeContext, composer, intValue);
            case 18:
                return ShareLink.M4(localizedStringResource, composeContext, composer, intValue);
            case 19:
                return Stepper.v4(localizedStringResource, composeContext, composer, intValue);
            case 20:
                return Stepper.n5(localizedStringResource, composeContext, composer, intValue);
            case 21:
                return Stepper.q4(localizedStringResource, composeContext, composer, intValue);
            case 22:
                return Stepper.w5(localizedStringResource, composeContext, composer, intValue);
            case 23:
                return Stepper.w4(localizedStringResource, composeContext, composer, intValue);
            case 24:
                return TextField.t4(localizedStringResource, composeContext, composer, intValue);
            case 25:
                return Toggle.F4(localizedStringResource, composeContext, composer, intValue);
            // Selector 26 lands here, and so does any value outside 0 to 25, such as -1 or 40.
            // These call Toggle.t4 rather than failing.
            default:
                return Toggle.t4(localizedStringResource, composeContext, composer, intValue);
        }
    }
}
