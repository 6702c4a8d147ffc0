/*
 * Defers a layout call. A Renderable, a context, a View, an Alignment and an int are captured at
 * construction. When the object is invoked with a Composer and an Integer, all of these go, in
 * that order, to one of three ComposeLayoutsKt methods.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class o1 implements Function2 {
    // Selects which body invoke runs.
    public final int a;
    public final Renderable b;
    public final ComposeContext c;
    public final View d;
    public final Alignment e;
    /**
     * This int is fixed at construction and passed unchanged as the fifth argument to every
     * target. The Integer that arrives through invoke can differ on each call.
     */
    public final int f;

    public o1(Renderable renderable, ComposeContext composeContext, View view, Alignment alignment, int changedFlags, int id) {
        this.a = id;
        this.b = renderable;
        this.c = composeContext;
        this.d = view;
        this.e = alignment;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return ComposeLayoutsKt.l(this.b, this.c, this.d, this.e, this.f, (Composer) p1, (Integer) p2);
            case 1:
                return ComposeLayoutsKt.m(this.b, this.c, this.d, this.e, this.f, (Composer) p1, (Integer) p2);
            // Ids 0 and 1 select l and m. Any other id, not only 2, falls through to s.
            default:
                return ComposeLayoutsKt.s(this.b, this.c, this.d, this.e, this.f, (Composer) p1, (Integer) p2);
        }
    }
}
