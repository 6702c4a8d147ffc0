/*
 * Gives thirty parameterless EnvironmentValues static calls one Function0 implementation, each
 * instance bound by its constructor int to one of them. invoke takes no input and returns the
 * chosen call's result, so an instance can be held and queried later as a value supplier.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// Returns the EnvironmentValues value selected by a.
public final class t2 implements Function0 {
public final int a;

public t2(int i) {
    this.a = i;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    // Each case from 0 through 28 maps to one call, and that mapping is the whole contract.
    // Renumbering a case changes which value every instance built with that number returns.
    switch (this.a) {
        case 0:
            return EnvironmentValues.u();
        case 1:
            return EnvironmentValues.x();
        case 2:
            return EnvironmentValues.e0();
        case 3:
            return EnvironmentValues.q0();
        case 4:
            return EnvironmentValues.M();
        case 5:
            return EnvironmentValues.m();
        case 6:
            return EnvironmentValues.O();
        case 7:
            return EnvironmentValues.C1();
        case 8:
            return EnvironmentValues.w1();
        case 9:
            return EnvironmentValues.s();
        case 10:
            return EnvironmentValues.c();
        case 11:
            return EnvironmentValues.p();
        case 12:
            return EnvironmentValues.G1();
        case 13:
            return EnvironmentValues.L();
        case 14:
            return EnvironmentValues.Y0();
        case 15:
            return EnvironmentValues.B();
        case 16:
            return EnvironmentValues.z0();
        case 17:
            return EnvironmentValues.M1();
        case 18:
            return EnvironmentValues.t0();
        case 19:
            return EnvironmentValues.k();
        case 20:
            return EnvironmentValues.o();
        case 21:
            return EnvironmentValues.y();
        case 22:
            return EnvironmentValues.X();
        case 23:
            return EnvironmentValues.h0();
        case 24:
            return EnvironmentValues.S1();
        case 25:
            return EnvironmentValues.H();
        case 26:
            return EnvironmentValues.V0();
        case 27:
            return EnvironmentValues.G0();
        case 28:
            return EnvironmentValues.b();
        // Selector 29 and every value outside 0 to 28, negatives included, reach J. A wrong
        // selector returns a value quietly rather than throwing.
        default:
            return EnvironmentValues.J();
    }
}
}
