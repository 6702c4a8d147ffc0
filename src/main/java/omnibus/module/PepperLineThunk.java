/*
 * Wraps a PepperLineView as a no-argument callback returning one of four values: pepper count,
 * filled count, empty count or spacing. The int given at construction chooses which. Nothing is
 * cached, so each invoke asks the view again.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class PepperLineThunk implements Function0 {
    // Selects which target invoke dispatches to.
    public final int caseId;
    public final PepperLineView view;

    public PepperLineThunk(PepperLineView pepperLineView, int i) {
        this.caseId = i;
        this.view = pepperLineView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object pepperSpacing;
        Object filledPepperCount;
        Object pepperCount;
        Object emptyPepperCount;
        switch (this.caseId) {
            case 0:
                pepperCount = PepperLineView.pepperCount(view);
                return pepperCount;
            case 1:
                filledPepperCount = PepperLineView.filledPepperCount(view);
                return filledPepperCount;
            case 2:
                emptyPepperCount = PepperLineView.emptyPepperCount(view);
                return emptyPepperCount;
            // Any caseId outside 0 to 2 returns pepperSpacing.
            default:
                pepperSpacing = PepperLineView.pepperSpacing(view);
                return pepperSpacing;
        }
    }
}
