/*
 * Turns two view builders of a simplified game grid into no-argument callbacks. Id 0 calls
 * scrollContentView and any other id calls gameListView, each with the captured grid.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SimplifiedGameGridThunk implements Function0 {
    public final int $id;
    public final SimplifiedGameGrid $view;
    public SimplifiedGameGridThunk(final SimplifiedGameGrid $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return SimplifiedGameGrid.scrollContentView($view);
            }
            default -> {
                // Any nonzero id, including negative ones, reaches this branch.
                return SimplifiedGameGrid.gameListView($view);
            }
        }
    }
}
