/*
 * Forwards three-argument calls to one of three View methods, passing along a captured value and a
 * captured Function1.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewContextThunk3 implements Function3 {

    /**
     * This constructor always sets kind 1, which calls composeWithInitialUpdate.
     */
    public ViewContextThunk3(Object view, Function1 scopedUpdate) {
        this.kind = 1;
        this.value = view;
        this.function = scopedUpdate;
    }

    /**
     * Takes kind from the caller. 0 selects composeWithUpdate and 1 composeWithInitialUpdate. Any
     * other value selects environmentUpdateContent, which expects an EnvironmentValues rather than
     * a ComposeContext as p0.
     */
    public ViewContextThunk3(Object update, int kind, Function1 view) {
        this.kind = kind;
        this.function = view;
        this.value = update;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return View.composeWithUpdate(this.value, this.function, (ComposeContext) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            case 1:
                return View.composeWithInitialUpdate(this.value, this.function, (ComposeContext) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
            default:
                // Only this branch passes function before value.
                return View.environmentUpdateContent(this.function, this.value, (EnvironmentValues) p0, (androidx.compose.runtime.Composer) p1, (int) (Integer) p2);
        }
    }

    private final Function1 function;

    private final int kind;

    private final Object value;
}
