/*
 * Captures a Shape and a ShapeStyle as a Kotlin zero-argument callback that passes both to View.N0
 * for index 0 or to View.k2 for any other index.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ShapeStyleThunk implements Function0 {
    public final int caseIndex;
    public final Shape shape;
    /**
     * Passed second to both targets, after the shape.
     */
    public final ShapeStyle style;

    public ShapeStyleThunk(Shape shape, ShapeStyle style, int caseIndex) {
        this.caseIndex = caseIndex;
        this.shape = shape;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        ShapeStyle style = this.style;
        Shape shape = this.shape;
        switch (caseIndex) {
            case 0:
                return View.N0(shape, style);
            default:
                return View.k2(shape, style);
        }
    }
}
