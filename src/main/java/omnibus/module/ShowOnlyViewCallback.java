/*
 * Receives one argument and passes it, cast to Array or Tuple2, with the captured view to one of
 * two ShowOnlyView helpers.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

// One-argument lambda that forwards to one of ShowOnlyView's helpers, chosen by kind.
public final class ShowOnlyViewCallback implements Function1 {
    public final int kind;
    public final ShowOnlyView view;

    public ShowOnlyViewCallback(ShowOnlyView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 expects an Array, and any other kind expects a Tuple2. An argument of the wrong
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                return ShowOnlyView.applySearchTokens(this.view, (Array) p1);
            default:
                return ShowOnlyView.tokenItem(this.view, (Tuple2) p1);
        }
    }
}
