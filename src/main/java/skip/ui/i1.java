/*
 * Holds a context, an alignment and a renderable and forwards them with a modifier, a composer and
 * an unboxed change mask to one of two ComposeLayoutsKt targets.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

// Forwards to one of two ComposeLayoutsKt callbacks, selected by a.
public final class i1 implements Function3 {
    public final int a;
    public final ComposeContext b;
    public final Alignment c;
    public final Renderable d;

    /**
     * The kind comes last, after the three stored values, and is kept unchanged in a.
     */
    public i1(ComposeContext context, Alignment alignment, Renderable renderable, int kind) {
        this.a = kind;
        this.b = context;
        this.c = alignment;
        this.d = renderable;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        // Both branches cast identically and differ only in the target: kind 0 calls q, and any
        // other kind calls d.
        switch (a) {
            case 0: {
                r modifier = (r) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                // A null changed argument throws NullPointerException here.
                int changedValue = (Integer) changed;
                return ComposeLayoutsKt.q(b, c, d, modifier, composerValue, changedValue);
            }
            default: {
                r modifier = (r) value;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return ComposeLayoutsKt.d(b, c, d, modifier, composerValue, changedValue);
            }
        }
    }
}
