/*
 * A zero-argument callback that calls one of thirty no-argument static methods on
 * EnvironmentValues, chosen by caseIndex, and returns that method's result. It captures nothing
 * but the index, so two instances with the same index behave the same way, and the choice is fixed
 * for the life of the instance.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValuesGetter implements Function0 {
    /**
     * Indexes 0 to 28 each select their own explicit case. Any other value, such as 29, -1 or 100,
     * calls EnvironmentValues.E.
     */
    public final int caseIndex;

    public EnvironmentValuesGetter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    final public Object invoke() {
        // Nothing is cached, so each invocation runs the selected method again and returns its
        // current result.
        switch (caseIndex) {
            case 0:
                return EnvironmentValues.K();
            case 1:
                return EnvironmentValues.T1();
            case 2:
                return EnvironmentValues.a1();
            case 3:
                return EnvironmentValues.n0();
            case 4:
                return EnvironmentValues.s1();
            case 5:
                return EnvironmentValues.W0();
            case 6:
                return EnvironmentValues.n();
            case 7:
                return EnvironmentValues.I();
            case 8:
                return EnvironmentValues.B0();
            case 9:
                return EnvironmentValues.m1();
            case 10:
                return EnvironmentValues.K1();
            case 11:
                return EnvironmentValues.Q0();
            case 12:
                return EnvironmentValues.v();
            case 13:
                return EnvironmentValues.B1();
            case 14:
                return EnvironmentValues.R0();
            case 15:
                return EnvironmentValues.S0();
            case 16:
                return EnvironmentValues.h1();
            case 17:
                return EnvironmentValues.y0();
            case 18:
                return EnvironmentValues.c0();
            case 19:
                return EnvironmentValues.Z0();
            case 20:
                return EnvironmentValues.i();
            case 21:
                return EnvironmentValues.j1();
            case 22:
                return EnvironmentValues.f();
            case 23:
                return EnvironmentValues.C();
            case 24:
                return EnvironmentValues.f1();
            case 25:
                return EnvironmentValues.T();
            case 26:
                return EnvironmentValues.F();
            case 27:
                return EnvironmentValues.E1();
            case 28:
                return EnvironmentValues.A1();
            default:
                return EnvironmentValues.E();
        }
    }
}
