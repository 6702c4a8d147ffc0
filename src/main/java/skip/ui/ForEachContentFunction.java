/*
 * Serves as the per-item composable body for ForEach. Each call forwards the captured item list
 * and owning ForEach, plus the context, composer and change flags it receives, to one of two
 * ForEach helpers.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class ForEachContentFunction implements Function4 {

    public final java.util.List items;
    public final ForEach owner;
    // 0 composes by index, anything else by element
    public final int mode;

    public ForEachContentFunction(java.util.List items, ForEach owner, int mode) {
        this.mode = mode;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object index, Object context, Object composer, Object changed) {
        switch (mode) {
            case 0:
                // Only this branch unboxes the first argument as an int. The other branch passes
                // it through as an untyped element, so the caller must supply an Integer here or a
                // ClassCastException follows.
                int index2 = (Integer)index;
                Composer composable = (Composer)composer;
                int changed2 = (Integer)changed;

                return ForEach.composeItemAtIndex(items, owner, index2, (ComposeContext)context, composable, changed2);
            default:
                Composer composable2 = (Composer)composer;
                int changed3 = (Integer)changed;

                return ForEach.composeItemForElement(items, owner, index, (ComposeContext)context, composable2, changed3);
        }
    }
}
