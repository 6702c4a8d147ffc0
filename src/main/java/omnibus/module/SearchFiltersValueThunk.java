/*
 * Collects fifteen single-argument setters of a search filters view into one callback class.
 * Invoke casts its argument to the type the chosen setter takes: a String, skip Array, Boolean,
 * HeatLevel, SortOrder or SearchDisplayMode. It then calls the setter with the captured view and
 * returns the setter's result. Because the cast depends on the selector, a callback built with one
 * id must only receive values of that branch's type; a mismatch throws ClassCastException.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SearchFiltersValueThunk implements Function1 {
    public final int $id;
    public final SearchFiltersView $view;
    public SearchFiltersValueThunk(final SearchFiltersView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object it) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return SearchFiltersView.acceptString($view, (String)it);
            }
            case 1 -> {
                return SearchFiltersView.acceptArray1($view, (Array) it);
            }
            case 2 -> {
                return SearchFiltersView.acceptArray2($view, (Array)it);
            }
            case 3 -> {
                return SearchFiltersView.acceptArray3($view, (Array)it);
            }
            case 4 -> {
                // The argument stays a boxed Boolean here, so a null value reaches the setter
                // unchanged instead of failing an unboxing.
                return SearchFiltersView.acceptBoolean4($view, (Boolean)it);
            }
            case 5 -> {
                return SearchFiltersView.acceptBoolean5($view, (Boolean)it);
            }
            case 6 -> {
                return SearchFiltersView.acceptHeatLevel($view, (HeatLevel)it);
            }
            case 7 -> {
                return SearchFiltersView.acceptBoolean7($view, (Boolean)it);
            }
            case 8 -> {
                return SearchFiltersView.acceptSortOrder8($view, (SortOrder)it);
            }
            case 9 -> {
                return SearchFiltersView.acceptSortOrder9($view, (SortOrder)it);
            }
            case 10 -> {
                return SearchFiltersView.acceptDisplayMode10($view, (SearchDisplayMode)it);
            }
            case 11 -> {
                return SearchFiltersView.acceptSortOrder11($view, (SortOrder)it);
            }
            case 12 -> {
                return SearchFiltersView.acceptBoolean12($view, (Boolean)it);
            }
            case 13 -> {
                return SearchFiltersView.acceptSortOrder13($view, (SortOrder)it);
            }
            default -> {
                // Id 14 and any id outside 0 to 13 end here and expect a SearchDisplayMode.
                return SearchFiltersView.acceptDisplayMode14($view, (SearchDisplayMode)it);
            }
        }
    }
}
