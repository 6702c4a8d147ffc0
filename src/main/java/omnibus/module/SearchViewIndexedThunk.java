/*
 * Captures a search view, a boolean flag and a one-argument callback, and on invoke forwards all
 * three unchanged to one of two static search actions. Id 0 runs searchAction0 and every other id
 * runs searchAction1.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchViewIndexedThunk implements Function0 {
    public final int $id;
    public final SearchView $view;
    public final boolean $message;
    public final Function1 $callback;
    /**
     * The selector is the last constructor parameter, after the view, the flag and the callback.
     */
    public SearchViewIndexedThunk(final SearchView $view, final boolean $message, final Function1 $callback, final int $id) {
        this.$id = $id;
        this.$view = $view;
        this.$message = $message;
        this.$callback = $callback;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            // Default comes first in the text but is chosen only when $id is not 0, since Java
            // matches case labels regardless of their position.
            default -> {
                return SearchView.searchAction1($view, $message, $callback);
            }
            case 0 -> {
                return SearchView.searchAction0($view, $message, $callback);
            }
        }
    }
}
