/*
 * Captures an owner object, a ComposeContext, a Color and two ints, and on invoke() forwards them
 * with the two call arguments to one of three static calls. Selectors 0 and 1 treat the owner as a
 * Label and call B4 or I4. Any other selector treats it as a LabeledContent and calls y4. The
 * owner's type must suit the selector, because it is cast only when invoke() runs.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LabelContentFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Color color;

    public final ComposeContext context;

    public final int flags;

    public final int defaults;

    /**
     * Typed Object because it holds a Label for selectors 0 and 1 and a LabeledContent otherwise.
     * A mismatch throws ClassCastException on the first invoke, not in the constructor.
     */
    public final Object owner;

    public LabelContentFunction(Object owner, ComposeContext composeContext, Color color, int flags, int defaults, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.context = composeContext;
        this.color = color;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        Object owner = this.owner;
        switch (selector) {
            case 0: {
                Label label = (Label) owner;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                int intValue = ((Integer) second).intValue();
                return Label.B4(label, this.context, this.color, this.flags, this.defaults, composer, intValue);
            }
            case 1: {
                Label label = (Label) owner;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                int intValue = ((Integer) second).intValue();
                return Label.I4(label, this.context, this.color, this.flags, this.defaults, composer, intValue);
            }
            default: {
                LabeledContent labeledContent = (LabeledContent) owner;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
                int intValue = ((Integer) second).intValue();
                return LabeledContent.y4(labeledContent, this.context, this.color, this.flags, this.defaults, composer, intValue);
            }
        }
    }
}
