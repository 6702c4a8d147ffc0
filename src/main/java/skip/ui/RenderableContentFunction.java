/*
 * Captures a Renderable and a ComposeContext. When invoked with an m and a boxed int, it forwards
 * all four values to one of 13 static calls chosen by selector. Selectors 0 to 4 reach
 * AspectRatioModifier, ButtonStyleModifier, EnvironmentModifier, EnvironmentObjectModifier and
 * PaddingModifier. Selectors 5 and 6 reach two Picker calls, 7 and 8 reach PickerStyleModifier and
 * SearchableStateModifier, and 9 onward reach View.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class RenderableContentFunction implements Function2 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    public final Renderable renderable;

    public final ComposeContext context;

    public RenderableContentFunction(Renderable renderable, ComposeContext composeContext, int selector) {
        this.selector = selector;
        this.renderable = renderable;
        this.context = composeContext;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        ComposeContext composeContext = this.context;
        Renderable renderable = this.renderable;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) first;
        int intValue = ((Integer) second).intValue();
        // Every branch passes the same four values in the same order, so a new target needs only a
        // case whose method takes that same parameter list.
        switch (selector) {
            case 0:
                return AspectRatioModifier.c(renderable, composeContext, composer, intValue);
            case 1:
                return ButtonStyleModifier.c(renderable, composeContext, composer, intValue);
            case 2:
                return EnvironmentModifier.a(renderable, composeContext, composer, intValue);
            case 3:
                return EnvironmentObjectModifier.b(renderable, composeContext, composer, intValue);
            case 4:
                return PaddingModifier.b(renderable, composeContext, composer, intValue);
            case 5:
                return Picker.K4(renderable, composeContext, composer, intValue);
            case 6:
                return Picker.B4(renderable, composeContext, composer, intValue);
            case 7:
                return PickerStyleModifier.c(renderable, composeContext, composer, intValue);
            case 8:
                return SearchableStateModifier.b(renderable, composeContext, composer, intValue);
            case 9:
                return View.o2(renderable, composeContext, composer, intValue);
            case 10:
                return View.U(renderable, composeContext, composer, intValue);
            case 11:
                return View.a4(renderable, composeContext, composer, intValue);
            // Selector 12 and any value outside 0 to 11 call View.o3.
            default:
                return View.o3(renderable, composeContext, composer, intValue);
        }
    }
}
