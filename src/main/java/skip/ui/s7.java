/*
 * Binds a ModifiedGesture to one of two static handlers that take a skip.lib Array, giving a
 * Function1. Selector 0 picks j and any other value picks i.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Calls the ModifiedGesture handler selected by a.
public final class s7 implements Function1 {
public final int a;
public final ModifiedGesture b;

public s7(ModifiedGesture modifiedGesture, int i) {
    this.a = i;
    this.b = modifiedGesture;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.a) {
        case 0:
            return ModifiedGesture.j(this.b, (Array) obj);
        default:
            return ModifiedGesture.i(this.b, (Array) obj);
    }
}
}
