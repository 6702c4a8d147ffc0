/*
 * Wraps per-item content for a lazy stack as a four-argument Kotlin function. Each call casts the
 * lazy item scope, item index, composer and change mask, then passes them after the stored
 * content, range and context.
 */
package skip.ui;

import androidx.compose.foundation.lazy.d;

import kotlin.jvm.functions.Function4;

// Item content for a lazy stack; a selects the horizontal (0) or vertical (1) variant.
public final class h5 implements Function4 {
    public final int a;
    public final Function4 c;
    public final kotlin.ranges.i d;
    public final ComposeContext b;

    /**
     * Sets a to 1. The constructors take the same three types in different orders, so overload
     * resolution is what picks the kind.
     */
    public h5(ComposeContext context, Function4 content, kotlin.ranges.i range) {
        this.a = 1;
        this.b = context;
        this.c = content;
        this.d = range;
    }

    /**
     * Sets a to 0; for example, new h5(content, range, ctx) routes invoke to LazyHStack.L4.
     */
    public h5(Function4 content, kotlin.ranges.i range, ComposeContext context) {
        this.a = 0;
        this.c = content;
        this.d = range;
        this.b = context;
    }

    @Override
    public final Object invoke(Object value, Object index, Object composer, Object changed) {
        // Both branches pass c, d and b in the same order, so only the target differs.
        switch (a) {
            case 0: {
                d scope = (d) value;
                int indexValue = (Integer) index;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return LazyHStack.L4(c, d, b, scope, indexValue, composerValue, changedValue);
            }
            default: {
                d scope = (d) value;
                int indexValue = (Integer) index;
                androidx.compose.runtime.m composerValue = (androidx.compose.runtime.m) composer;
                int changedValue = (Integer) changed;
                return LazyVStack.O4(c, d, b, scope, indexValue, composerValue, changedValue);
            }
        }
    }
}
