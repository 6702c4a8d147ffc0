/*
 * Wraps an AppStorageSupport and an integer kind as a one-argument Kotlin function, so one class
 * can stand in for seven callbacks. invoke casts its single argument to whatever type the chosen
 * target takes.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Data;
import skip.foundation.URL;

// Forwards to one of AppStorageSupport's callbacks, selected by a.
public final class h implements Function1 {
    /**
     * Fixed at construction; values 0 to 5 each pick one target, and every other value, negative
     * or large, reaches the default branch.
     */
    public final int a;
    public final AppStorageSupport b;

    public h(AppStorageSupport support, int kind) {
        this.a = kind;
        this.b = support;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.a;
        AppStorageSupport support = this.b;

        switch (kind) {
            case 0: return AppStorageSupport.r(support, value);
            // A value that is not a URL throws ClassCastException here rather than inside the
            // target; the same holds for each cast below.
            case 1: return AppStorageSupport.q(support, (URL) value);
            case 2: return AppStorageSupport.h(support, (URL) value);
            case 3: return AppStorageSupport.b(support, (Data) value);
            case 4: return AppStorageSupport.c(support, (Data) value);
            case 5: return AppStorageSupport.t(support, (androidx.compose.runtime.b1) value);
            default: return AppStorageSupport.i(support, value);
        }
    }
}
