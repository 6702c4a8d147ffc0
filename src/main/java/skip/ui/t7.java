/*
 * Binds a ModifiedShape to one of three static handlers, giving a Function1. Selectors 0 and 1
 * expect a skip.lib Array and any other value a ShapeStyle, so the argument type a caller must
 * pass depends on the selector.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Calls the ModifiedShape handler selected by a.
public final class t7 implements Function1 {
public final int a;
public final ModifiedShape b;

public t7(ModifiedShape modifiedShape, int i) {
    this.a = i;
    this.b = modifiedShape;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.a) {
        case 0:
            return ModifiedShape.t4(this.b, (Array) obj);
        case 1:
            return ModifiedShape.u4(this.b, (Array) obj);
        default:
            return ModifiedShape.q4(this.b, (ShapeStyle) obj);
    }
}
}
