/*
 * Pairs a Shape with a ShapeStyle and draws them through a three-argument function that takes the
 * ComposeContext at call time. Kind 0 uses View.fillShape and any other kind uses
 * View.strokeShape.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ShapeViewInvoker implements Function3 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public final Shape shape;

    public final ShapeStyle shapeStyle;

    /**
     * The same shape and style are filled or stroked depending only on kind.
     */
    public ShapeViewInvoker(Shape shape, ShapeStyle shapeStyle, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.shapeStyle = shapeStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                return View.fillShape(this.shape, this.shapeStyle, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
            }

            default: return View.strokeShape(this.shape, this.shapeStyle, (ComposeContext)p0, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
