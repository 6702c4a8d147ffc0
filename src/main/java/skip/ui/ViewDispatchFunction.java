/*
 * A stateless Function1 that routes one argument to one of 30 static targets by selector, casting
 * it to the type that target takes. Selectors 0 to 12 send a Boolean to Stepper. Selectors 13 to
 * 15 reach TabView, 16 to 20 send a Date to Text.DateStyle, and 21 sends a String to TextEditor.
 * Selectors 22 onward reach toolbar, transition and notification calls.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Tuple2;

public final class ViewDispatchFunction implements Function1 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public ViewDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // The Stepper selectors do not follow method name order: 0 calls t5, 1 calls m5 and 2
            // calls C4, so callers must use the exact number.
            case 0:
                return Stepper.t5((Boolean) obj);
            case 1:
                return Stepper.m5((Boolean) obj);
            case 2:
                return Stepper.C4((Boolean) obj);
            case 3:
                return Stepper.p5((Boolean) obj);
            case 4:
                return Stepper.B4((Boolean) obj);
            case 5:
                return Stepper.D4((Boolean) obj);
            case 6:
                return Stepper.L4((Boolean) obj);
            case 7:
                return Stepper.X4((Boolean) obj);
            case 8:
                return Stepper.t4((Boolean) obj);
            case 9:
                return Stepper.R4((Boolean) obj);
            case 10:
                return Stepper.l5((Boolean) obj);
            case 11:
                return Stepper.E4((Boolean) obj);
            case 12:
                return Stepper.V4((Boolean) obj);
            case 13:
                return TabView.e5((androidx.compose.ui.semantics.b0) obj);
            case 14:
                return TabView.z4((androidx.compose.ui.semantics.b0) obj);
            case 15:
                return TabView.D4((ModifierProtocol) obj);
            case 16:
                return Text.DateStyle.d((Date) obj);
            case 17:
                return Text.DateStyle.e((Date) obj);
            case 18:
                return Text.DateStyle.a((Date) obj);
            case 19:
                return Text.DateStyle.c((Date) obj);
            case 20:
                return Text.DateStyle.b((Date) obj);
            case 21:
                return TextEditor.t4((String) obj);
            case 22:
                return ((ToolbarCustomizationOptions.Companion) null).a((ToolbarCustomizationOptions) obj);
            case 23:
                return ((TransitionModifier.Companion) null).a((ModifierProtocol) obj);
            case 24:
                return ((UNAuthorizationOptions.Companion) null).a((UNAuthorizationOptions) obj);
            case 25:
                return UNNotificationContent.b((Tuple2) obj);
            // Cases 26 and 28 pass the argument as Object without a cast.
            case 26:
                return UNUserNotificationCenter.c(obj);
            case 27:
                return UNUserNotificationCenter.g((Tuple2) obj);
            case 28:
                return UNUserNotificationCenter.b(obj);
            // Selector 29 and every value outside 0 to 28 call UNUserNotificationCenter.d with a
            // Tuple2.
            default:
                return UNUserNotificationCenter.d((Tuple2) obj);
        }
    }
}
