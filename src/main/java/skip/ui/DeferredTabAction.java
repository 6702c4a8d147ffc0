/*
 * Wraps a Function0 and takes no arguments. When invoked, it passes the wrapped function to one of
 * eighteen static methods on EnvironmentValues, Tab, TabSection or View, chosen by caseIndex, and
 * returns that method's result. Both fields are final and set once in the constructor, so an
 * instance always routes to the same target.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredTabAction implements Function0 {
    public final int caseIndex;
    /**
     * This class never calls the wrapped function itself; it only hands it to the selected target.
     */
    public final Function0 function;

    public DeferredTabAction(int caseIndex, Function0 function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    final public Object invoke() {
        // Index 0 goes to EnvironmentValues, 1 to 9 go to Tab, 10 to 14 go to TabSection, and 15
        // and 16 go to View. Index 17, or any out-of-range value such as -1, falls to View.T0.
        switch (caseIndex) {
            case 0:
                return EnvironmentValues.J0(this.function);
            case 1:
                return Tab.F4(this.function);
            case 2:
                return Tab.z4(this.function);
            case 3:
                return Tab.G4(this.function);
            case 4:
                return Tab.D4(this.function);
            case 5:
                return Tab.A4(this.function);
            case 6:
                return Tab.y4(this.function);
            case 7:
                return Tab.w4(this.function);
            case 8:
                return Tab.E4(this.function);
            case 9:
                return Tab.u4(this.function);
            case 10:
                return TabSection.r4(this.function);
            case 11:
                return TabSection.q4(this.function);
            case 12:
                return TabSection.w4(this.function);
            case 13:
                return TabSection.s4(this.function);
            case 14:
                return TabSection.u4(this.function);
            case 15:
                return View.P2(this.function);
            case 16:
                return View.F0(this.function);
            default:
                return View.T0(this.function);
        }
    }
}
