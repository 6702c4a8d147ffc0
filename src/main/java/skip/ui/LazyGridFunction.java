/*
 * Bridges an eight-argument item callback to lazy grid item composition. The grid, modifier and
 * context captured at construction are placed ahead of the eight forwarded arguments. Which of
 * LazyHGrid or LazyVGrid runs is fixed by the constructor used, not by any argument to invoke.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;

public final class LazyGridFunction implements Function8 {

    public final androidx.compose.foundation.lazy.grid.y grid;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    // 0 for the horizontal grid, 1 for the vertical grid
    public final int mode;

    /**
     * The two constructors take the same three values and differ only in parameter order. Passing
     * context before modifier sets mode 0, and passing modifier before context sets mode 1.
     */
    public LazyGridFunction(androidx.compose.foundation.lazy.grid.y grid, ComposeContext context, androidx.compose.ui.e modifier) {
        this.mode = 0;
        this.grid = grid;
        this.context = context;
        this.modifier = modifier;
    }

    public LazyGridFunction(androidx.compose.foundation.lazy.grid.y grid, androidx.compose.ui.e modifier, ComposeContext context) {
        this.mode = 1;
        this.grid = grid;
        this.modifier = modifier;
        this.context = context;
    }

    @Override
    public final Object invoke(Object data, Object items, Object index, Object key, Object contentType, Object id, Object content, Object changed) {
        // Both branches cast the eight arguments identically, and the casts do not follow the
        // parameter names. The third and seventh arguments are unboxed as ints, the fourth is
        // EditActions, and the eighth, named changed, is a Function5. Because the constructors
        // only set mode to 0 or 1, the default branch always means the vertical grid.
        switch (mode) {
            case 0:
                Binding data2 = (Binding)data;
                Function1 items2 = (Function1)items;
                int index2 = (Integer)index;
                EditActions key2 = (EditActions)key;
                Function1 contentType2 = (Function1)contentType;
                Function2 id2 = (Function2)id;
                int content2 = (Integer)content;
                Function5 changed2 = (Function5)changed;

                return LazyHGrid.composeHorizontalItems(grid, modifier, context, data2, items2, index2, key2, contentType2, id2, content2, changed2);
            default:
                Binding data3 = (Binding)data;
                Function1 items3 = (Function1)items;
                int index3 = (Integer)index;
                EditActions key3 = (EditActions)key;
                Function1 contentType3 = (Function1)contentType;
                Function2 id3 = (Function2)id;
                int content3 = (Integer)content;
                Function5 changed3 = (Function5)changed;

                return LazyVGrid.composeVerticalItems(grid, modifier, context, data3, items3, index3, key3, contentType3, id3, content3, changed3);
        }
    }
}
