/*
 * Adapts Kotlin's one-argument function type onto four Observed handlers, so one class can stand
 * in for several lambdas that share the same captured Observed. The handler is fixed at
 * construction and never changes.
 */
package skip.model;

import androidx.compose.runtime.b1;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the Observed callbacks selected by id.
public final class ObservedCallback implements Function1<Object, Object> {
    public final int id;
    public final Observed observed;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Observed observed = this.observed;
        switch (i) {
            case 0:
                return Observed.a(observed, obj);
            case 1:
                return Observed.b(observed, obj);
            case 2:
                return Observed.c(observed, obj);
            default:
                // Every id other than 0, 1 and 2 lands here, and the argument is cast to b1, so a
                // non-b1 argument throws ClassCastException.
                return Observed.d(observed, (b1) obj);
        }
    }

    public ObservedCallback(Observed observed, int i) {
        this.id = i;
        this.observed = observed;
    }
}
