/*
 * Binds a Text into a three-argument composable that takes a ComposeContext, a Composer and a
 * change value. invoke() casts and unboxes these, then renders through one of four ShareLink
 * routines for kinds 0 to 3, or through View.composeTextContent for any other kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TextContentLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final Text $text;

    public TextContentLambda(Text text, int kind) {
        this.$kind = kind;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        Text text = this.$text;
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // A null change value fails at the unboxing above, before any branch runs, and every
        // branch receives the same four values in the same order.
        switch (this.$kind) {
            case 0:
                return ShareLink.composeLabel(text, composeContext, composer, intValue);
            case 1:
                return ShareLink.composeSubject(text, composeContext, composer, intValue);
            case 2:
                return ShareLink.composeMessage(text, composeContext, composer, intValue);
            case 3:
                return ShareLink.composePreview(text, composeContext, composer, intValue);
            default:
                return View.composeTextContent(text, composeContext, composer, intValue);
        }
    }
}
