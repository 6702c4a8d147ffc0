/*
 * Wraps VStack composition as a two-argument composable lambda. The item list, owning stack,
 * enabled flag, spacing and context are fixed at construction, and each invoke supplies only the
 * composer and change flags.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class VStackContentFunction implements Function2 {

    public final java.util.List items;
    public final VStack stack;
    public final boolean enabled;
    public final int spacing;
    public final ComposeContext context;
    // Selects which of the two stack bodies this instance runs
    public final int mode;

    public VStackContentFunction(java.util.List items, VStack stack, boolean enabled, int spacing, ComposeContext context, int mode) {
        this.mode = mode;
        this.items = items;
        this.stack = stack;
        this.enabled = enabled;
        this.spacing = spacing;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 calls composeVStackContent and any other value calls composeVStackItems. Both
        // receive the same five captured values in the same order, with spacing forwarded
        // unchanged as an int. A non-Integer changed argument throws on the cast.
        switch (mode) {
            case 0:
                Composer composable = (Composer)composer;
                int changed2 = (Integer)changed;

                return VStack.composeVStackContent(items, stack, enabled, spacing, context, composable, changed2);
            default:
                Composer composable2 = (Composer)composer;
                int changed3 = (Integer)changed;

                return VStack.composeVStackItems(items, stack, enabled, spacing, context, composable2, changed3);
        }
    }
}
