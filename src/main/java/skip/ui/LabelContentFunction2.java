/*
 * Captures a Label and a ComposeContext so that a Compose (composer, changed) callback can later
 * pass both to one of two static Label helpers, chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LabelContentFunction2 implements Function2 {
    public final int kind;
    public final Label label;
    public final ComposeContext context;

    public LabelContentFunction2(Label label, ComposeContext composeContext, int kind) {
        this.kind = kind;
        this.label = label;
        this.context = composeContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 goes to F4, and every other value, not just 1, goes to y4.
        switch (this.kind) {
            case 0:
                return Label.F4(this.label, this.context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return Label.y4(this.label, this.context, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
