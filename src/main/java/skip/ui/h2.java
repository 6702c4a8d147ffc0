/*
 * Captures one boolean and a kind as a three-argument Kotlin function that forwards the flag to
 * one of five targets. In four kinds the arguments are an environment or context, a composer and
 * an unboxed change mask. In kind 1 all three arguments are cast to unrelated Compose types
 * instead.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

// Forwards the captured flag to one of several callbacks, selected by a.
public final class h2 implements Function3 {
    public final int a;
    /**
     * Always passed first to the target, ahead of the invoke arguments.
     */
    public final boolean b;

    public h2(int kind, boolean flag) {
        this.a = kind;
        this.b = flag;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        // Kinds 0 to 3 are explicit, and any other value runs the default branch and calls
        // View.y2.
        switch (a) {
            case 0: {
                EnvironmentValues values = (EnvironmentValues) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return DisabledModifier.c(b, values, composerValue, changedValue);
            }
            // The composer and changed slots are cast to other Compose types here, so callers of
            // this kind must pass objects of those types, not a composer and an Integer.
            case 1: {
                androidx.compose.ui.graphics.s0 style = (androidx.compose.ui.graphics.s0) value;
                androidx.compose.ui.geometry.e geometry = (androidx.compose.ui.geometry.e) composer;
                androidx.compose.ui.unit.m direction = (androidx.compose.ui.unit.m) changed;
                return List.I4(b, style, geometry, direction);
            }
            case 2: {
                EnvironmentValues values = (EnvironmentValues) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                // A null changed argument throws NullPointerException on unboxing.
                int changedValue = (Integer) changed;
                return SubcomposeAsyncImageModifier.c(b, values, composerValue, changedValue);
            }
            case 3: {
                ComposeContext context = (ComposeContext) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return View.r2(b, context, composerValue, changedValue);
            }
            default: {
                EnvironmentValues values = (EnvironmentValues) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return View.y2(b, values, composerValue, changedValue);
            }
        }
    }
}
