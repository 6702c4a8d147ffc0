/*
 * Turns a function plus a RandomAccessCollection into an int-indexed Function1 for LazyHGrid,
 * LazyHStack, LazyVGrid or LazyVStack. invoke unboxes its argument, so it must be a non-null
 * Integer. Every selector above 2 falls to LazyVStack.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.RandomAccessCollection;

// Maps an index through the lazy container selected by a.
public final class t4 implements Function1 {
public final int a;
public final Function1 b;
public final RandomAccessCollection c;

public t4(Function1 function1, RandomAccessCollection randomAccessCollection, int i) {
    this.a = i;
    this.b = function1;
    this.c = randomAccessCollection;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.a) {
        case 0:
            return LazyHGrid.B4(this.b, this.c, ((Integer) obj).intValue());
        case 1:
            return LazyHStack.N4(this.b, this.c, ((Integer) obj).intValue());
        case 2:
            return LazyVGrid.w4(this.b, this.c, ((Integer) obj).intValue());
        default:
            return LazyVStack.P4(this.b, this.c, ((Integer) obj).intValue());
    }
}
}
