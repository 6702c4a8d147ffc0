/*
 * Lets one Function0 class stand in for five parameterless View static calls. The constructor
 * selector picks which one each invoke returns.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Returns the View value selected by a.
public final class rd implements Function0 {
public final int a;

public rd(int i) {
    this.a = i;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    switch (this.a) {
        case 0:
            return View.M3();
        case 1:
            return View.s();
        case 2:
            return View.N();
        case 3:
            return View.Q3();
        default:
            return View.h0();
    }
}
}
