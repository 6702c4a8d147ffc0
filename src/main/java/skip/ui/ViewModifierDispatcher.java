/*
 * Captures only caseIndex and takes one argument, which it passes to one of thirty static View
 * methods chosen by the index, returning that method's result. Each case casts the argument to the
 * type its own target takes, so one instance accepts only one argument type.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewModifierDispatcher implements Function1 {
    /**
     * Indexes 0 to 28 select explicit cases. Any other value, such as 29 or -1, calls View.k0 with
     * the argument cast to LabelStyle.
     */
    public final int caseIndex;

    public ViewModifierDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    final public Object invoke(Object p1) {
        // Several indexes take the same argument type but reach different targets, so the type
        // alone does not identify the case. Integer is taken by 3, 8, 9, 11, 14, 17 and 27, and
        // Boolean by 4, 5 and 23. For example, caseIndex 3 casts to Integer and calls View.d1;
        // passing a Boolean to that instance throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return View.q1((TextAlignment)p1);
            case 1:
                return View.B1((Font)p1);
            case 2:
                return View.E3((Function1)p1);
            case 3:
                return View.d1((Integer)p1);
            case 4:
                return View.m3((Boolean)p1);
            case 5:
                return View.O2((Boolean)p1);
            case 6:
                return View.s3((LabeledContentStyle)p1);
            case 7:
                return View.i((ToolbarPlacement)p1);
            case 8:
                return View.c3((Integer)p1);
            case 9:
                return View.A((Integer)p1);
            case 10:
                return View.N2((NavigationStackLayoutHints)p1);
            case 11:
                return View.A1((Integer)p1);
            case 12:
                return View.Y1((Function1)p1);
            case 13:
                return View.B((Color)p1);
            case 14:
                return View.P((Integer)p1);
            case 15:
                return View.J((ShapeStyle)p1);
            case 16:
                return View.q3((ContentMargins)p1);
            case 17:
                return View.t0((Integer)p1);
            case 18:
                return View.A3((ToolbarPlacement)p1);
            case 19:
                return View.Q1((ScrollIndicatorVisibility)p1);
            case 20:
                return View.z((Function3)p1);
            case 21:
                return View.p0((ScrollIndicatorVisibility)p1);
            case 22:
                return View.D1((ShapeStyle)p1);
            case 23:
                return View.s1((Boolean)p1);
            case 24:
                return View.h3((Text.TruncationMode)p1);
            case 25:
                return View.m0((Function3)p1);
            case 26:
                return View.e0((Color)p1);
            case 27:
                return View.r0((Integer)p1);
            case 28:
                return View.a1((Function3)p1);
            default:
                return View.k0((LabelStyle)p1);
        }
    }
}
