/*
 * Captures one string and a kind as a no-argument Kotlin function, so thirty string-driven view
 * callbacks share a single class. Nothing is computed here: invoke only chooses the target and
 * hands it the stored string.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Forwards the captured string to one of several view callbacks, selected by a.
public final class h0 implements Function0 {
    /**
     * Read on every call but never changed; kinds 0 to 28 map one-to-one to the cases below.
     */
    public final int a;
    public final String b;

    public h0(String text, int kind) {
        this.a = kind;
        // The string is stored as given, with no null check, so whatever the target does with null
        // is what callers get.
        this.b = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        String text = this.b;

        switch (kind) {
            case 0: return Button.A4(text);
            case 1: return Button.C4(text);
            case 2: return DatePicker.C4(text);
            case 3: return DatePicker.M4(text);
            case 4: return DisclosureGroup.G4(text);
            case 5: return DisclosureGroup.T4(text);
            case 6: return GroupBox.q4(text);
            case 7: return Image.q4(text);
            case 8: return Label.D4(text);
            case 9: return Label.W4(text);
            case 10: return Label.w4(text);
            case 11: return Label.A4(text);
            case 12: return Label.v4(text);
            case 13: return Label.T4(text);
            case 14: return Label.J4(text);
            case 15: return Label.r4(text);
            case 16: return LabeledContent.D4(text);
            case 17: return LabeledContent.r4(text);
            case 18: return LabeledContent.G4(text);
            case 19: return LabeledContent.q4(text);
            case 20: return Link.u4(text);
            case 21: return Menu.J4(text);
            case 22: return Menu.B4(text);
            case 23: return NavigationLink.A4(text);
            case 24: return Picker.N4(text);
            case 25: return ProgressView.r4(text);
            case 26: return Section.q4(text);
            case 27: return SecureField.r4(text);
            case 28: return ShareLink.Y4(text);
            // Reached for kind 29 and also for any kind outside 0 to 28, so a bad kind still
            // returns a result instead of failing.
            default: return ShareLink.O4(text);
        }
    }
}
