/*
 * A one-argument function with no captured data other than $kind, which selects one of 30
 * routines. Kinds 0 to 2 go to VStack transforms, and kinds 3 and up go to View.with routines.
 * invoke() only casts the argument to the type the selected routine takes and returns that
 * routine's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ViewUnaryLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $kind;

    public ViewUnaryLambda(int kind) {
        this.$kind = kind;
    }

    /**
     * The caller must pass an argument of the type the kind expects. A mismatch throws
     * ClassCastException before the routine runs, while null passes every one of these casts.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.$kind) {
            case 0:
                return VStack.renderableTransform((Renderable) value);
            case 1:
                return VStack.modifierTransform((ModifierProtocol) value);
            case 2:
                return VStack.animationScopeTransform((androidx.compose.animation.s) value);
            case 3:
                return View.withVisibility((Visibility) value);
            case 4:
                return View.withColor((Color) value);
            case 5:
                return View.withListStyle((ListStyle) value);
            case 6:
                // Kinds 6 to 11, 19 and 25 all cast to the same androidx.compose.ui.semantics.b0
                // type, so eight different routines share one argument type.
                return View.withHiddenSemantics((androidx.compose.ui.semantics.b0) value);
            case 7:
                return View.withHeadingSemantics((androidx.compose.ui.semantics.b0) value);
            case 8:
                return View.withSelectedSemantics((androidx.compose.ui.semantics.b0) value);
            case 9:
                return View.withButtonSemantics((androidx.compose.ui.semantics.b0) value);
            case 10:
                return View.withImageSemantics((androidx.compose.ui.semantics.b0) value);
            case 11:
                return View.withLinkSemantics((androidx.compose.ui.semantics.b0) value);
            case 12:
                // Kinds 12, 21, 22 and 24 take a Function3, and kind 28 takes a Function4. The
                // cast checks only the interface, not its parameter types.
                return View.withOverlayContent((Function3) value);
            case 13:
                return View.withScrollDismissesKeyboard((ScrollDismissesKeyboardMode) value);
            case 14:
                return View.withWavyProgressConfiguration((Material3WavyProgressConfiguration) value);
            case 15:
                return View.withRedactionReasons((RedactionReasons) value);
            case 16:
                return View.withAnimation((Animation) value);
            case 17:
                return View.withTextFieldStyle((TextFieldStyle) value);
            case 18:
                return View.withSymbolVariants((SymbolVariants) value);
            case 19:
                return View.withHeaderSemantics((androidx.compose.ui.semantics.b0) value);
            case 20:
                return View.withProgressViewStyle((ProgressViewStyle) value);
            case 21:
                return View.withBackgroundContent((Function3) value);
            case 22:
                return View.withToolbarContent((Function3) value);
            case 23:
                // Kind 23 and the default both cast to Integer without unboxing, so the boxed
                // value reaches the View routine as is.
                return View.withLineLimit((Integer) value);
            case 24:
                return View.withSafeAreaContent((Function3) value);
            case 25:
                return View.withLabelSemantics((androidx.compose.ui.semantics.b0) value);
            case 26:
                return View.withToolbarPlacement((ToolbarPlacement) value);
            case 27:
                return View.withRefreshAction((RefreshAction) value);
            case 28:
                return View.withContainerContent((Function4) value);
            // Reached for kind 29 and for every value outside 0 to 28.
            default:
                return View.withSelectionIndex((Integer) value);
        }
    }
}
