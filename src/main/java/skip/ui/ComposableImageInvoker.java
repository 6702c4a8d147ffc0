/*
 * Stateless four-argument function that forwards its call arguments to
 * ComposableSingletons$ImageKt.loadedContent for kind 0, or to fallbackContent for any other kind.
 */
package skip.ui;

import coil3.compose.d;

import kotlin.jvm.functions.Function4;

public final class ComposableImageInvoker implements Function4 {
    // Selects which of the wrapped bodies invoke() runs.
    public final int kind;

    public ComposableImageInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                return ComposableSingletons$ImageKt.loadedContent((coil3.compose.v)p0, (coil3.compose.e)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
            }

            // The second argument must be a coil3.compose.d here, while kind 0 expects a
            // coil3.compose.e; passing the other type throws ClassCastException.
            default: return ComposableSingletons$ImageKt.fallbackContent((coil3.compose.v)p0, (d)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        }
    }
}
