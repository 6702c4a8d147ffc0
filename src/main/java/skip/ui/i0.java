/*
 * Captures one target object and a kind as a three-argument Kotlin function that drives twenty-six
 * composable targets. invoke casts the stored target to the type the chosen kind expects and casts
 * the first argument to a ComposeContext, an EnvironmentValues or, for kind 8, a layout scope. The
 * composer and change mask are passed in the same positions for every kind. Because the target is
 * held as Object, the pairing of kind and target type is kept only by whoever constructs the
 * instance.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import skip.lib.Array;

// Forwards the captured target to one of many composable callbacks, selected by a.
public final class i0 implements Function3 {
    /**
     * Kinds 0 to 24 are explicit, and every other value reaches the default branch.
     */
    public final int a;
    /**
     * Its runtime type must match the cast for the kind in a, or invoke throws ClassCastException.
     */
    public final Object b;

    public i0(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int kind = this.a;
        Object target = this.b;

        // The first argument's type also depends on the kind. Passing an EnvironmentValues to a
        // kind that casts to ComposeContext fails just as a wrong target does.
        switch (kind) {
            case 0:
                return Button.O4((ButtonRole) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 1:
                return Button.I4((Button) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 2:
                return ButtonStyleModifier.d((ButtonStyle) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 3:
                return ColorSchemeKt.a((Function4) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 4:
                return ComposeBuilder.s4((Array) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 5:
                return ComposeLayoutsKt.g((SafeArea) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 6:
                // The only kind whose target is passed without a cast, so ComposeView.q4 receives
                // it as a plain Object.
                return ComposeView.q4(target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 7:
                return DisclosureGroup.L4((DisclosureGroup) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 8:
                // Here the first argument is cast to the layout type w rather than to a context or
                // environment.
                return EllipticalGradient.q4((EllipticalGradient) target, (androidx.compose.foundation.layout.w) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 9:
                return LazyHStack.x4((LazyHStack) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 10:
                return NavigationLink.x4((NavigationLink) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 11:
                return NavigationStack.p5((NavigationStack) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 12:
                return PaddingModifier.e((EdgeInsets) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 13:
                return Picker.O4((Picker) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 14:
                return PickerSelectionView.q4((PickerSelectionView) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 15:
                return PickerStyleModifier.d((PickerStyle) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 16:
                return ScrollView.x4((ScrollView) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 17:
                return SearchableStateModifier.d((SearchableState) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 18:
                // Kinds 18 and 19 both go to TabView, but they differ in target type and
                // first-argument type.
                return TabView.q5((TabItemModifier) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 19:
                return TabView.K4((TabEntryArguments) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 20:
                return ToolbarItem.r4((ToolbarItem) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 21:
                return ToolbarItemGroup.t4((ToolbarItemGroup) target, (EnvironmentValues) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 22:
                return View.r((AccessibilityTraits) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 23:
                return View.S1((Shape) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            case 24:
                return View.V3((BlendMode) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
            default:
                // Covers kind 25 and any out-of-range kind, and casts the target to the autofill
                // type p.
                return View.h2((androidx.compose.ui.autofill.p) target, (ComposeContext) context, (androidx.compose.runtime.m) composer, (Integer) changed);
        }
    }
}
