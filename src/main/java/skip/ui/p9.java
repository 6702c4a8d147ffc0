/*
 * Zero-argument callback bound to a Binding. It dispatches by id to one of eight PresentationKt
 * methods or three View methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class p9 implements Function0 {
    // Selects which body invoke runs.
    public final int a;
    public final Binding b;

    public p9(Binding binding, int id) {
        this.a = id;
        this.b = binding;
    }

    @Override
    public final Object invoke() {
        boolean value;
        switch (this.a) {
            // Ids 0 to 7 return the PresentationKt result directly, whatever its type. Ids 8 and
            // 9, and any other id, compute a primitive boolean that is boxed after the switch.
            case 0:
                return PresentationKt.I(this.b);
            case 1:
                return PresentationKt.y(this.b);
            case 2:
                return PresentationKt.c(this.b);
            case 3:
                return PresentationKt.s(this.b);
            case 4:
                return PresentationKt.f0(this.b);
            case 5:
                return PresentationKt.q(this.b);
            case 6:
                return PresentationKt.o(this.b);
            case 7:
                return PresentationKt.X(this.b);
            case 8:
                value = View.l3(this.b);
                break;
            case 9:
                value = View.y0(this.b);
                break;
            default:
                value = View.c2(this.b);
                break;
        }
        // Reached only through the View branches, because every PresentationKt case has already
        // returned by this point.
        return Boolean.valueOf(value);
    }
}
