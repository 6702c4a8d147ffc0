/*
 * Gives thirty parameterless EnvironmentValues static calls one Function0 implementation, with
 * each instance bound by its constructor int to one of them. invoke takes no input and returns
 * whatever the chosen call returns, so an instance can be stored and called later wherever a value
 * supplier is expected.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Returns the EnvironmentValues value selected by a.
public final class s2 implements Function0 {
public final int a;

public s2(int i) {
    this.a = i;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    // Cases 0 through 28 each map to exactly one call, and that mapping is the whole contract.
    // Renumbering a case changes which value any instance built with that number returns.
    switch (this.a) {
        case 0:
            return EnvironmentValues.D0();
        case 1:
            return EnvironmentValues.K0();
        case 2:
            return EnvironmentValues.s0();
        case 3:
            return EnvironmentValues.t1();
        case 4:
            return EnvironmentValues.l1();
        case 5:
            return EnvironmentValues.a0();
        case 6:
            return EnvironmentValues.D();
        case 7:
            return EnvironmentValues.i1();
        case 8:
            return EnvironmentValues.d1();
        case 9:
            return EnvironmentValues.u1();
        case 10:
            return EnvironmentValues.l0();
        case 11:
            return EnvironmentValues.d0();
        case 12:
            return EnvironmentValues.d();
        case 13:
            return EnvironmentValues.W1();
        case 14:
            return EnvironmentValues.q1();
        case 15:
            return EnvironmentValues.g();
        case 16:
            return EnvironmentValues.J1();
        case 17:
            return EnvironmentValues.b0();
        case 18:
            return EnvironmentValues.x0();
        case 19:
            return EnvironmentValues.H0();
        case 20:
            return EnvironmentValues.Y();
        case 21:
            return EnvironmentValues.w0();
        case 22:
            return EnvironmentValues.T0();
        case 23:
            return EnvironmentValues.I1();
        case 24:
            return EnvironmentValues.e();
        case 25:
            return EnvironmentValues.e1();
        case 26:
            return EnvironmentValues.j0();
        case 27:
            return EnvironmentValues.p1();
        case 28:
            return EnvironmentValues.n1();
        // Selector 29 and every value outside 0 to 28, negatives included, fall through to D1. A
        // wrong selector therefore silently returns a value instead of failing.
        default:
            return EnvironmentValues.D1();
    }
}
}
