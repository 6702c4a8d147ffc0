/*
 * Holds a Color and forwards a three-argument call (receiver, composer, changed) to a helper on
 * Label, LabeledContent, Menu's companion or View, chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class LabelStyleFunction3 implements Function3 {
    public final int kind;
    public final Color color;

    public LabelStyleFunction3(Color color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return Label.R4(this.color, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return Label.E4(this.color, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return LabeledContent.s4(this.color, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 3:
                return ((Menu.Companion) null).b(this.color, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                return ((Menu.Companion) null).e(this.color, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return View.n2(this.color, (ComposeContext) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
