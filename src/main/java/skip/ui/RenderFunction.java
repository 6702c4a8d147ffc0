/*
 * Wraps a Function3 as a Function4 that takes a Renderable, a ComposeContext, an m and a boxed
 * int. It passes the wrapped function and all four values to RenderModifier.a when selector is 0,
 * or to View.m2 otherwise. The wrapped function is not called here; it is handed on to the target
 * along with the other values.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RenderFunction implements Function4 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Function3 content;

    public RenderFunction(Function3 content, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int selector = this.selector;
        Function3 content = this.content;
        Renderable renderable = (Renderable) first;
        ComposeContext composeContext = (ComposeContext) second;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) third;
        int intValue = ((Integer) fourth).intValue();
        switch (selector) {
            case 0:
                return RenderModifier.a(content, renderable, composeContext, composer, intValue);
            default:
                return View.m2(content, renderable, composeContext, composer, intValue);
        }
    }
}
