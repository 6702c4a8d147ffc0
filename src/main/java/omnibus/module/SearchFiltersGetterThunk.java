/*
 * Lets a search filters view hand out ten no-argument callbacks that share one class. The selector
 * picks a method from filterCallback0 to filterCallback9, and invoke passes the captured view to
 * it, returning its result unchanged. Ids 0 to 8 are matched exactly, while 9 and any other value
 * run filterCallback9.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchFiltersGetterThunk implements Function0 {
    public final int $id;
    public final SearchFiltersView $view;
    /**
     * Both fields are final, so an instance stays bound to one view and one callback for its
     * lifetime; a different choice needs a new instance.
     */
    public SearchFiltersGetterThunk(final SearchFiltersView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return SearchFiltersView.filterCallback0($view);
            }
            case 1 -> {
                return SearchFiltersView.filterCallback1($view);
            }
            case 2 -> {
                return SearchFiltersView.filterCallback2($view);
            }
            case 3 -> {
                return SearchFiltersView.filterCallback3($view);
            }
            case 4 -> {
                return SearchFiltersView.filterCallback4($view);
            }
            case 5 -> {
                return SearchFiltersView.filterCallback5($view);
            }
            case 6 -> {
                return SearchFiltersView.filterCallback6($view);
            }
            case 7 -> {
                return SearchFiltersView.filterCallback7($view);
            }
            case 8 -> {
                return SearchFiltersView.filterCallback8($view);
            }
            default -> {
                // Because this is the default, an id of 10 or -1 also calls filterCallback9
                // instead of raising an error.
                return SearchFiltersView.filterCallback9($view);
            }
        }
    }
}
