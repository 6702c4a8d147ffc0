/*
 * Holds a View and an Alignment and forwards them, followed by the four invoke arguments cast to a
 * renderable, a context, a composer and an unboxed change mask, to one of three View targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

// Forwards to one of three View layout callbacks, selected by a.
public final class hd implements Function4 {
    public final int a;
    /**
     * Passed right after the view in every branch, so all three targets take the same argument
     * layout.
     */
    public final Alignment c;
    public final View b;

    /**
     * Any int is accepted; kinds other than 0 and 1 select View.Z2.
     */
    public hd(View view, Alignment alignment, int kind) {
        this.a = kind;
        this.b = view;
        this.c = alignment;
    }

    @Override
    public final Object invoke(Object renderableValue, Object contextValue, Object composer, Object changed) {
        // All branches cast the same way, so a wrong argument type fails identically whichever
        // kind is set.
        switch (a) {
            case 0: {
                Renderable renderable = (Renderable) renderableValue;
                ComposeContext context = (ComposeContext) contextValue;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                // Throws NullPointerException if changed is null.
                int changedValue = (Integer) changed;
                return View.o0(b, c, renderable, context, composerValue, changedValue);
            }
            case 1: {
                Renderable renderable = (Renderable) renderableValue;
                ComposeContext context = (ComposeContext) contextValue;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return View.S0(b, c, renderable, context, composerValue, changedValue);
            }
            default: {
                Renderable renderable = (Renderable) renderableValue;
                ComposeContext context = (ComposeContext) contextValue;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return View.Z2(b, c, renderable, context, composerValue, changedValue);
            }
        }
    }
}
