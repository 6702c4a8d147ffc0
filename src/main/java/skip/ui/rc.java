/*
 * Adapts three UIApplication static callbacks to one Kotlin Function1. The int passed to the
 * constructor fixes which callback every invoke call forwards to, together with the stored
 * application and the cast argument.
 */
package skip.ui;

import androidx.activity.result.d;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

// Calls the UIApplication callback selected by a.
public final class rc implements Function1 {
public final int a;
public final UIApplication b;

public rc(UIApplication application, int i) {
    this.a = i;
    this.b = application;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object obj) {
    switch (this.a) {
        case 0:
            return UIApplication.b(this.b, (WeakReference) obj);
        case 1:
            return UIApplication.c(this.b, (androidx.activity.p) obj);
        // Every selector other than 0 or 1 lands here, so the argument must then be a d, or the
        // cast throws ClassCastException.
        default:
            return UIApplication.a(this.b, (d) obj);
    }
}
}
