/*
 * Binds a ProgressView, its ComposeContext and an int index so that a Compose (composer, changed)
 * callback can call one of three static ProgressView helpers: B4 for kind 0, u4 for kind 1 and w4
 * for every other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ProgressViewFunction2 implements Function2 {
    public final int kind;
    public final ProgressView view;
    public final ComposeContext context;
    /**
     * Separate from kind: it is passed to the helper as data and never affects which helper runs.
     */
    public final int index;

    public ProgressViewFunction2(ProgressView progressView, ComposeContext composeContext, int index, int kind) {
        this.kind = kind;
        this.view = progressView;
        this.context = composeContext;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ProgressView.B4(this.view, this.context, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ProgressView.u4(this.view, this.context, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return ProgressView.w4(this.view, this.context, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
