package omnibus.module;

import kotlin.jvm.functions.Function0;

// No-argument lambda that forwards to one of RatingsView's helpers, chosen by kind.
public final class RatingsViewThunk implements Function0 {
    /**
     * 0 loads the ratings. Any other value, including invalid kinds, runs the dismiss action.
     */
    public final int kind;
    public final RatingsView view;

    public RatingsViewThunk(RatingsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RatingsView.loadRatingsAction(this.view);
            default:
                return RatingsView.dismissAction(this.view);
        }
    }
}
