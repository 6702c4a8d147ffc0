/*
 * Adapts a four-argument Kotlin function call into ComposeBuilder.composeView. It unboxes the
 * composer and change flags and passes them along with the enabled flag, item list and index
 * captured at construction.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeRenderFunction implements Function4 {

    public final boolean enabled;
    public final ArrayList items;
    public final int index;

    public ComposeRenderFunction(int index, ArrayList items, boolean enabled) {
        this.enabled = enabled;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object capturedEntituledModifier, Object members, Object composable, Object changed) {
        Function1 members2 = (Function1)members;
        Composer composable2 = (Composer)composable;
        int changed2 = (Integer)changed;

        return ComposeBuilder.composeView(enabled, items, index, (View)capturedEntituledModifier, (Function1)members2, composable2, changed2);
    }
}
