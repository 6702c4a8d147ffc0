/*
 * Binds an AsymmetricTransition into a one-argument function. invoke hands the transition and the
 * argument to AsymmetricTransition.b for id 0, or to AsymmetricTransition.a otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    // Selects which body invoke runs.
    public final int a;
    public final AsymmetricTransition b;

    public o(AsymmetricTransition asymmetricTransition, int id) {
        this.a = id;
        this.b = asymmetricTransition;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                // p1 is passed without a cast, so a value of any type reaches the target.
                return AsymmetricTransition.b(this.b, p1);
            default:
                return AsymmetricTransition.a(this.b, p1);
        }
    }
}
