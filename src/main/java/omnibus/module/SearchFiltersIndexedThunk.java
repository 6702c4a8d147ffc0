/*
 * Supplies thirty no-argument readers of a search filters view through one class, with the
 * selector choosing which static method receives the captured view. Most branches return the
 * method's result untouched. Ids 14, 16 and 19 call boolean-returning flag methods, whose
 * primitive result is boxed so the return type stays Object. Ids 0 to 28 have their own branches,
 * and the final branch serves 29 together with any value outside 0 to 28.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class SearchFiltersIndexedThunk implements Function0 {
    /**
     * Set once in the constructor and read on every call, so the same instance always dispatches
     * to the same method.
     */
    public final int $id;
    public final SearchFiltersView $view;
    /**
     * Takes the view first and the selector last, the opposite of the field order above.
     */
    public SearchFiltersIndexedThunk(final SearchFiltersView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return SearchFiltersView.filterValue0($view);
            }
            case 1 -> {
                return SearchFiltersView.filterValue1($view);
            }
            case 2 -> {
                return SearchFiltersView.filterValue2($view);
            }
            case 3 -> {
                return SearchFiltersView.filterValue3($view);
            }
            case 4 -> {
                return SearchFiltersView.filterValue4($view);
            }
            case 5 -> {
                return SearchFiltersView.filterValue5($view);
            }
            case 6 -> {
                return SearchFiltersView.filterValue6($view);
            }
            case 7 -> {
                return SearchFiltersView.filterValue7($view);
            }
            case 8 -> {
                return SearchFiltersView.filterValue8($view);
            }
            case 9 -> {
                return SearchFiltersView.filterValue9($view);
            }
            case 10 -> {
                return SearchFiltersView.filterValue10($view);
            }
            case 11 -> {
                return SearchFiltersView.filterValue11($view);
            }
            case 12 -> {
                return SearchFiltersView.filterValue12($view);
            }
            case 13 -> {
                return SearchFiltersView.filterValue13($view);
            }
            case 14 -> {
                // Boolean.valueOf reuses Boolean.TRUE or Boolean.FALSE, so callers comparing
                // results by reference see only those two objects.
                return Boolean.valueOf(SearchFiltersView.filterFlag14($view));
            }
            case 15 -> {
                // Id 15 is an ordinary value branch even though it sits between two flag branches,
                // so its result is returned unboxed.
                return SearchFiltersView.filterValue15($view);
            }
            case 16 -> {
                return Boolean.valueOf(SearchFiltersView.filterFlag16($view));
            }
            case 17 -> {
                return SearchFiltersView.filterValue17($view);
            }
            case 18 -> {
                return SearchFiltersView.filterValue18($view);
            }
            case 19 -> {
                return Boolean.valueOf(SearchFiltersView.filterFlag19($view));
            }
            case 20 -> {
                return SearchFiltersView.filterValue20($view);
            }
            case 21 -> {
                return SearchFiltersView.filterValue21($view);
            }
            case 22 -> {
                return SearchFiltersView.filterValue22($view);
            }
            case 23 -> {
                return SearchFiltersView.filterValue23($view);
            }
            case 24 -> {
                return SearchFiltersView.filterValue24($view);
            }
            case 25 -> {
                return SearchFiltersView.filterValue25($view);
            }
            case 26 -> {
                return SearchFiltersView.filterValue26($view);
            }
            case 27 -> {
                return SearchFiltersView.filterValue27($view);
            }
            case 28 -> {
                return SearchFiltersView.filterValue28($view);
            }
            default -> {
                // Reached by 29 and by every id not listed above, such as 30 or -2, so a new id
                // added without its own case label still calls filterValue29.
                return SearchFiltersView.filterValue29($view);
            }
        }
    }
}
