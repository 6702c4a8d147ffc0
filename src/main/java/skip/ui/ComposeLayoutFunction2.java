/*
 * Adapts a two-argument Kotlin function call (composer, changed) into a call on ComposeLayoutsKt.
 * It carries the width, height, context, content object and index captured at construction. The
 * constructor a caller uses fixes kind, and kind decides both which target runs and what type
 * content is cast back to.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLayoutFunction2 implements Function2 {
    /**
     * Only the constructors set this: 0 when content holds a Function3 and 1 when it holds a
     * Renderable, so content's type always matches this code.
     */
    public final int kind;
    public final double width;
    public final double height;
    public final ComposeContext context;
    public final Object content;
    public final int index;

    public ComposeLayoutFunction2(double width, double height, ComposeContext composeContext, Function3 function3, int index) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.context = composeContext;
        this.content = function3;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ComposeLayoutsKt.C(this.width, this.height, this.context, (Function3) this.content, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return ComposeLayoutsKt.j((Renderable) this.content, this.width, this.height, this.context, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    public ComposeLayoutFunction2(Renderable renderable, double width, double height, ComposeContext composeContext, int index) {
        this.kind = 1;
        this.content = renderable;
        this.width = width;
        this.height = height;
        this.context = composeContext;
        this.index = index;
    }
}
