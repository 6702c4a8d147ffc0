/*
 * Wraps a Text as a no-argument function. invoke() returns the ShareLink label, subject, message
 * or preview view built from it, picked by $kind, and 3 or any other value gives the preview.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class TextSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Text $text;

    public TextSupplier(Text text, int kind) {
        this.$kind = kind;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Text text = this.$text;
        return switch ($kind) {
            case 0 -> ShareLink.labelView(text);
            case 1 -> ShareLink.subjectView(text);
            case 2 -> ShareLink.messageView(text);
            default -> ShareLink.previewView(text);
        };
    }
}
