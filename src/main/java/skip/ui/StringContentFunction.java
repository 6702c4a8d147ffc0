/*
 * Captures one String and acts as a Function3 over a ComposeContext, an m and a boxed int. It
 * calls one of 30 static control methods chosen by selector, passing the string first. Selectors 0
 * to 28 each have a case, and any other value goes to Stepper.Q4. Label alone takes eight slots, 5
 * through 12, and LabeledContent takes four, 13 through 16, so neighbouring numbers often reach
 * the same type through different calls.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class StringContentFunction implements Function3 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    /**
     * Passed first to every target, with no check made on it here.
     */
    public final String key;

    public StringContentFunction(String key, int selector) {
        this.selector = selector;
        this.key = key;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = this.selector;
        ComposeContext composeContext = (ComposeContext) first;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
        // Unboxing runs before the switch, so a null third argument throws NullPointerException
        // whichever selector is set.
        int intValue = ((Integer) third).intValue();
        String key = this.key;
        // Within a type, the calls follow no name order. Label maps 5 to 12 onto X4, q4, K4, s4,
        // S4, u4, C4 and Q4, so look up the exact case number before changing a caller.
        switch (selector) {
            case 0:
                return Button.u4(key, composeContext, composer, intValue);
            case 1:
                return Button.t4(key, composeContext, composer, intValue);
            case 2:
                return DatePicker.Q4(key, composeContext, composer, intValue);
            case 3:
                return DatePicker.I4(key, composeContext, composer, intValue);
            case 4:
                return DisclosureGroup.J4(key, composeContext, composer, intValue);
            case 5:
                return Label.X4(key, composeContext, composer, intValue);
            case 6:
                return Label.q4(key, composeContext, composer, intValue);
            case 7:
                return Label.K4(key, composeContext, composer, intValue);
            case 8:
                return Label.s4(key, composeContext, composer, intValue);
            case 9:
                return Label.S4(key, composeContext, composer, intValue);
            case 10:
                return Label.u4(key, composeContext, composer, intValue);
            case 11:
                return Label.C4(key, composeContext, composer, intValue);
            case 12:
                return Label.Q4(key, composeContext, composer, intValue);
            case 13:
                return LabeledContent.u4(key, composeContext, composer, intValue);
            case 14:
                return LabeledContent.t4(key, composeContext, composer, intValue);
            case 15:
                return LabeledContent.v4(key, composeContext, composer, intValue);
            case 16:
                return LabeledContent.E4(key, composeContext, composer, intValue);
            case 17:
                return Link.t4(key, composeContext, composer, intValue);
            case 18:
                return Menu.L4(key, composeContext, composer, intValue);
            case 19:
                return Menu.s4(key, composeContext, composer, intValue);
            case 20:
                return NavigationLink.z4(key, composeContext, composer, intValue);
            case 21:
                return Picker.y4(key, composeContext, composer, intValue);
            case 22:
                return ProgressView.t4(key, composeContext, composer, intValue);
            case 23:
                return Section.w4(key, composeContext, composer, intValue);
            case 24:
                return SecureField.w4(key, composeContext, composer, intValue);
            case 25:
                return ShareLink.v4(key, composeContext, composer, intValue);
            case 26:
                return ShareLink.E4(key, composeContext, composer, intValue);
            case 27:
                return Stepper.x5(key, composeContext, composer, intValue);
            case 28:
                return Stepper.J4(key, composeContext, composer, intValue);
            // Reached by selector 29 and by any value outside 0 to 28.
            default:
                return Stepper.Q4(key, composeContext, composer, intValue);
        }
    }
}
