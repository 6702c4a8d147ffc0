/*
 * Packs seven one-argument callbacks into one class. The kind fixed at construction picks which
 * static View, ZIndexModifier or ZStack helper receives the argument, after a cast to that
 * helper's parameter type.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ViewConfigFunction implements Function1 {

    public final int kind;

    public ViewConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Kinds 0 to 5 each have their own case. Any other kind, such as 6 or -1, falls to the
        // default, which expects an androidx.compose.animation.s for ZStack.applyAnimationScope.
        // An argument of the wrong type for the chosen kind throws ClassCastException.
        switch (kind) {
            case 0:
                TabViewStyle style = (TabViewStyle)view;
                return View.applyTabViewStyle(style);
            case 1:
                ScrollTargetBehavior scrollBehavior = (ScrollTargetBehavior)view;
                return View.applyScrollTargetBehavior(scrollBehavior);
            case 2:
                NavigationStackLayoutHints options = (NavigationStackLayoutHints)view;
                return View.applyLayoutHints(options);
            case 3:
                ToolbarPlacement placement = (ToolbarPlacement)view;
                return View.applyToolbarPlacement(placement);
            case 4:
                ModifierProtocol value = (ModifierProtocol)view;
                return ((ZIndexModifier.Companion) null).fromModifier(value);
            case 5:
                Renderable rendered = (Renderable)view;
                return ZStack.acceptRenderable(rendered);
            default:
                androidx.compose.animation.s itemContent = (androidx.compose.animation.s)view;
                return ZStack.applyAnimationScope(itemContent);
        }
    }
}
