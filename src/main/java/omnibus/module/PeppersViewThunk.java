/*
 * Calls one of three PeppersView helpers with the captured view each time invoke runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of PeppersView's helpers, chosen by kind.
public final class PeppersViewThunk implements Function0 {
    public final int kind;
    public final PeppersView view;

    public PeppersViewThunk(PeppersView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are explicit. Any other value, not just 2, reaches accessibilityLabel.
        switch (kind) {
            case 0:
                return PeppersView.pepperCount(this.view);
            case 1:
                return PeppersView.pepperDescription(this.view);
            default:
                return PeppersView.accessibilityLabel(this.view);
        }
    }
}
