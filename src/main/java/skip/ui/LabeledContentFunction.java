/*
 * Holds a LabeledContent, a ComposeContext and an int. When invoked with two arguments, it passes
 * them along with the cast first argument and the unboxed second argument to LabeledContent.I4, C4
 * or F4 by selector. The cast and unboxing run before the switch, so a wrong-typed or null
 * argument fails the same way for every selector.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LabeledContentFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final ComposeContext context;

    public final LabeledContent labeledContent;

    public final int flags;

    public LabeledContentFunction(LabeledContent labeledContent, ComposeContext composeContext, int flags, int selector) {
        this.selector = selector;
        this.labeledContent = labeledContent;
        this.context = composeContext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        int flags = this.flags;
        ComposeContext composeContext = this.context;
        LabeledContent labeledContent = this.labeledContent;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
        int intValue = ((Integer) second).intValue();
        // Selector 0 picks I4 and 1 picks C4. Every other value, including negatives, falls
        // through to F4.
        switch (selector) {
            case 0:
                return LabeledContent.I4(labeledContent, composeContext, flags, composer, intValue);
            case 1:
                return LabeledContent.C4(labeledContent, composeContext, flags, composer, intValue);
            default:
                return LabeledContent.F4(labeledContent, composeContext, flags, composer, intValue);
        }
    }
}
