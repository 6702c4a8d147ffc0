/*
 * Binds a View into a three-argument composable taking a ComposeContext, a Composer and a change
 * value. invoke() casts and unboxes these, then passes them with the View to one of 24 compose
 * routines, chosen by $kind. Kinds 0 to 7 go to ComposeBuilder, ComposeLayoutsKt, DatePicker,
 * EmptyModifier, List, Menu and NavigationLink. Kinds 8 and up go to View routines named after
 * wrappers such as overlay, padding or opacity.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ViewContentLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int $kind;
    public final View $view;

    /**
     * $kind is final, so each instance runs exactly one of the routines for its lifetime, always
     * with this View as the first argument.
     */
    public ViewContentLambda(View view, int kind) {
        this.$kind = kind;
        this.$view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        View view = this.$view;
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null change value throws NullPointerException
        // whatever the kind.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.$kind) {
            case 0:
                return ComposeBuilder.composeView(view, composeContext, composer, intValue);
            case 1:
                return ComposeLayoutsKt.composeStackedContent(view, composeContext, composer, intValue);
            // Kinds 1 and 2 both call ComposeLayoutsKt. Kind 14 instead calls the framed-content
            // routine on View, which is a different method with the same name.
            case 2:
                return ComposeLayoutsKt.composeFramedContent(view, composeContext, composer, intValue);
            case 3:
                return DatePicker.composeLabel(view, composeContext, composer, intValue);
            case 4:
                return EmptyModifier.composeContent(view, composeContext, composer, intValue);
            case 5:
                return List.composeRowContent(view, composeContext, composer, intValue);
            case 6:
                return Menu.composeLabel(view, composeContext, composer, intValue);
            case 7:
                return NavigationLink.composeLabel(view, composeContext, composer, intValue);
            // For example, an instance built with kind 13 calls View.composePaddedContent with its
            // View, the context, the composer and the unboxed change value.
            case 8:
                return View.composeOverlayContent(view, composeContext, composer, intValue);
            case 9:
                return View.composeBackgroundContent(view, composeContext, composer, intValue);
            case 10:
                return View.composeMaskContent(view, composeContext, composer, intValue);
            case 11:
                return View.composeBorderContent(view, composeContext, composer, intValue);
            case 12:
                return View.composeClippedContent(view, composeContext, composer, intValue);
            case 13:
                return View.composePaddedContent(view, composeContext, composer, intValue);
            case 14:
                return View.composeFramedContent(view, composeContext, composer, intValue);
            case 15:
                return View.composeOffsetContent(view, composeContext, composer, intValue);
            case 16:
                return View.composeRotatedContent(view, composeContext, composer, intValue);
            case 17:
                return View.composeScaledContent(view, composeContext, composer, intValue);
            case 18:
                return View.composeShadowContent(view, composeContext, composer, intValue);
            case 19:
                return View.composeBlurredContent(view, composeContext, composer, intValue);
            case 20:
                return View.composeOpacityContent(view, composeContext, composer, intValue);
            case 21:
                return View.composeHiddenContent(view, composeContext, composer, intValue);
            case 22:
                return View.composeDisabledContent(view, composeContext, composer, intValue);
            // Kind 23 and every value outside 0 to 22, including negatives, reach the
            // tinted-content routine.
            default:
                return View.composeTintedContent(view, composeContext, composer, intValue);
        }
    }
}
