/*
 * Holds nothing but a selector and acts as a single-argument Function1. It casts its argument to
 * the type the chosen target expects and returns that target's result. The 30 targets take many
 * types: Booleans for DisclosureGroup, Tuple2 for the gradients, a Dictionary for Font, ImageInfo,
 * Element, URL or Symbol for Image, p for the grid calls, java.util.List for LazyItemCollector,
 * and Integers for the navigation options. Because the cast depends on the selector, a wrong kind
 * of value fails with ClassCastException only when invoked.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;

import skip.foundation.URL;
import skip.lib.Dictionary;
import skip.lib.Tuple2;

public final class ValueTransformFunction implements Function1 {
    // Chooses which call invoke() forwards to.
    public final int selector;

    /**
     * With no captured state, instances that share a selector behave identically.
     */
    public ValueTransformFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return DisclosureGroup.t4((Boolean) obj);
            case 1:
                return DisclosureGroup.D4((Boolean) obj);
            case 2:
                return EllipticalGradient.r4((Tuple2) obj);
            case 3:
                return Font.Companion.c((Dictionary) obj);
            case 4:
                // Cases 4, 5, 22 and 23 pass the argument as Object with no cast, so any value
                // reaches the target unchanged.
                return ForEachKt.h(obj);
            case 5:
                return ForEachKt.n(obj);
            case 6:
                return GestureModifier.b((ModifierProtocol) obj);
            case 7:
                return HStack.H4((Renderable) obj);
            case 8:
                return HStack.u4((androidx.compose.animation.s) obj);
            case 9:
                return Image.I4((ImageSet.ImageInfo) obj);
            case 10:
                return Image.v4((Element) obj);
            case 11:
                return Image.r4((URL) obj);
            case 12:
                return Image.w4((SymbolSet.Symbol) obj);
            case 13:
                return LazyHGrid.J4((androidx.compose.foundation.lazy.grid.p) obj);
            case 14:
                return LazyHGrid.H4((androidx.compose.foundation.lazy.grid.p) obj);
            case 15:
                return LazyItemCollector.i((java.util.List) obj);
            case 16:
                return LazyItemCollector.q((java.util.List) obj);
            case 17:
                return LazyVGrid.s4((androidx.compose.foundation.lazy.grid.p) obj);
            case 18:
                return LazyVGrid.y4((androidx.compose.foundation.lazy.grid.p) obj);
            case 19:
                return LazyVGrid.z4((androidx.compose.foundation.lazy.grid.p) obj);
            case 20:
                return LinearGradient.r4((Tuple2) obj);
            case 21:
                return List.Companion.b((ModifierProtocol) obj);
            case 22:
                return ListKt.h(obj);
            case 23:
                return ListKt.d(obj);
            case 24:
                return Material3NavigationBarOptions.e((Integer) obj);
            case 25:
                // Selectors 25 to 28 and the default all call TransitionPreset methods with an
                // Integer, each picking a different method: g, f, c, a, then h.
                return NavDisplayTransitionOptions.TransitionPreset.g((Integer) obj);
            case 26:
                return NavDisplayTransitionOptions.TransitionPreset.f((Integer) obj);
            case 27:
                return NavDisplayTransitionOptions.TransitionPreset.c((Integer) obj);
            case 28:
                return NavDisplayTransitionOptions.TransitionPreset.a((Integer) obj);
            // Selector 29 and any value outside 0 to 28 reach TransitionPreset.h.
            default:
                return NavDisplayTransitionOptions.TransitionPreset.h((Integer) obj);
        }
    }
}
