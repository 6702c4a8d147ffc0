/*
 * Captures a List, its renderable, styling and several scalars, so one of two List static
 * composable calls can run later as a two-argument function. Every captured field is passed
 * through unchanged, in the same order. Only the Composer and the unboxed Integer come from the
 * caller.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

// Composes the List content selected by a.
public final class s6 implements Function2 {
public final int a;
public final List b;
public final Renderable c;
public final int d;
public final ComposeContext e;
public final r f;
public final ListStyling g;
public final boolean h;
public final int i;
public final int j;

/**
 * The last constructor parameter is the selector: 0 picks N4 and any other value P4. The remaining
 * ints are stored in d, i and j in the order given.
 */
public s6(List list, Renderable renderable, int i, ComposeContext composeContext, r rVar, ListStyling listStyling, boolean z, int i2, int i3, int i4) {
    this.a = i4;
    this.b = list;
    this.c = renderable;
    this.d = i;
    this.e = composeContext;
    this.f = rVar;
    this.g = listStyling;
    this.h = z;
    this.i = i2;
    this.j = i3;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.a) {
        case 0:
            return List.N4(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
        default:
            return List.P4(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) obj, ((Integer) obj2).intValue());
    }
}
}
