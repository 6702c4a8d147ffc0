/*
 * Exposes a view and its ModalSideSheetModifier as a composable three-argument function. invoke
 * forwards both, with the cast ComposeContext, the Composer and the unboxed int, to one of two
 * static methods on ModalSideSheetModifier.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.View;

/** Composable content of a {@link ModalSideSheetModifier}; {@code kind} selects which one. */
public final class ModalSideSheetRenderer implements Function3 {
    /**
     * Kind 0 builds the modal content via buildModalContent$lambda12; any other value calls
     * body$lambda8.
     */
    public final int kind;
    public final View view;
    public final ModalSideSheetModifier modifier;

    public ModalSideSheetRenderer(View view, ModalSideSheetModifier modalSideSheetModifier, int kind) {
        this.kind = kind;
        this.view = view;
        this.modifier = modalSideSheetModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        ModalSideSheetModifier modalSideSheetModifier = this.modifier;
        View view = this.view;
        // The casts run before the switch because both branches need the same arguments; a wrong
        // type or a null p3 fails here for either kind.
        ComposeContext composeContext = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (i) {
            case 0:
                return ModalSideSheetModifier.buildModalContent$lambda12(view, modalSideSheetModifier, composeContext, composer, changed);
            default:
                return ModalSideSheetModifier.body$lambda8(view, modalSideSheetModifier, composeContext, composer, changed);
        }
    }
}
