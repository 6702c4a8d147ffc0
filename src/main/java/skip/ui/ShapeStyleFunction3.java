/*
 * Holds a ShapeStyle and forwards a (receiver, composer, changed) call to DisclosureGroup.z4,
 * Table.C4 or View.z3, according to kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ShapeStyleFunction3 implements Function3 {
    public final int kind;
    public final ShapeStyle style;

    public ShapeStyleFunction3(ShapeStyle shapeStyle, int kind) {
        this.kind = kind;
        this.style = shapeStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DisclosureGroup.z4(this.style, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return Table.C4(this.style, (EnvironmentValues) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return View.z3(this.style, (ComposeContext) receiver, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
