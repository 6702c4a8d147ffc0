/*
 * Serves as the item callback for both LazyHGrid and LazyVGrid. It captures a value of type
 * androidx.compose.ui.e, the context, a content function and a range. It then forwards them, with
 * the four invoke arguments, to the grid chosen by the selector.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

// Composes a grid item; a selects LazyHGrid or LazyVGrid.
public final class s4 implements Function4 {
public final int a;
public final androidx.compose.ui.e b;
public final ComposeContext c;
public final Function4 d;
public final kotlin.ranges.i e;

public s4(androidx.compose.ui.e eVar, ComposeContext composeContext, Function4 function4, kotlin.ranges.i range, int i) {
    this.a = i;
    this.b = eVar;
    this.c = composeContext;
    this.d = function4;
    this.e = range;
}

@Override // kotlin.jvm.functions.Function4
public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    switch (this.a) {
        case 0:
            // The first argument is cast to androidx.compose.foundation.lazy.grid.n, and the
            // second and fourth are unboxed, so both of those must be non-null Integers.
            return LazyHGrid.N4(this.b, this.c, this.d, this.e, (androidx.compose.foundation.lazy.grid.n) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        // Every selector other than 0 takes the LazyVGrid path.
        default:
            return LazyVGrid.B4(this.b, this.c, this.d, this.e, (androidx.compose.foundation.lazy.grid.n) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
}
