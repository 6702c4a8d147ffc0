/*
 * Implements Function3 over six captured values, forwarding to List.c5 or List.d5. With selector
 * 0, the stored owner is a Function2 and the first call argument is cast to d. With any other
 * selector, the owner is a j9 and the first argument is cast to r. In both shapes, the second
 * argument is cast to m and the third is unboxed as an int. The captured list, renderable, index,
 * context and styling follow the owner in the same order.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentFunction implements Function3 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    /**
     * Typed Object because its type follows the selector. The constructor does not check it, so a
     * mismatch surfaces as ClassCastException inside invoke().
     */
    public final Object owner;

    public final List list;

    public final Renderable renderable;

    public final int index;

    public final ComposeContext context;

    public final ListStyling styling;

    public ListContentFunction(Object owner, List list, Renderable renderable, int index, ComposeContext composeContext, ListStyling listStyling, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.list = list;
        this.renderable = renderable;
        this.index = index;
        this.context = composeContext;
        this.styling = listStyling;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.selector) {
            case 0: {
                Function2 content = (Function2) this.owner;
                d scope = (d) first;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
                int intValue = ((Integer) third).intValue();
                return List.c5(content, this.list, this.renderable, this.index, this.context, this.styling, scope, composer, intValue);
            }
            default: {
                androidx.compose.material3.j9 materialState = (androidx.compose.material3.j9) this.owner;
                r modifier = (r) first;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) second;
                int intValue = ((Integer) third).intValue();
                return List.d5(materialState, this.list, this.renderable, this.index, this.context, this.styling, modifier, composer, intValue);
            }
        }
    }
}
