/*
 * Routes a three-argument Compose call to one of five PepperLineView composables. Each receives
 * the captured view along with the context, the composer and the unboxed integer. The target is
 * fixed by the int given at construction.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PepperLineComposeDispatcher implements Function3 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final PepperLineView view;

    public PepperLineComposeDispatcher(PepperLineView pepperLineView, int i) {
        this.caseId = i;
        this.view = pepperLineView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing happens first, so a null third argument throws NullPointerException before the
        // context and composer casts run.
        int intValue = ((Integer) obj3).intValue();
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        switch (this.caseId) {
            case 0:
                return PepperLineView.composeFilledPepper(this.view, composeContext, composer, intValue);
            case 1:
                return PepperLineView.composeEmptyPepper(this.view, composeContext, composer, intValue);
            case 2:
                return PepperLineView.composeHalfPepper(this.view, composeContext, composer, intValue);
            case 3:
                return PepperLineView.composePepperRow(this.view, composeContext, composer, intValue);
            // Any caseId outside 0 to 3 composes the label.
            default:
                return PepperLineView.composePepperLabel(this.view, composeContext, composer, intValue);
        }
    }
}
