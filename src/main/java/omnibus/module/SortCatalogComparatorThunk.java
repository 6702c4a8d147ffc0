/*
 * Serves as a two-argument predicate over games. Invoke casts both arguments to Game, passes them
 * with the captured sort inputs to one of four static comparisons, and boxes the boolean result.
 * Id 0 calls ratesHigherThan, 1 calls costsMoreThan, 2 calls hasMoreRatingCount, and any other id
 * calls sellsMoreThan.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

public final class SortCatalogComparatorThunk implements Function2 {
    public final int $id;
    public final SortCatalogInputs $inputs;
    public SortCatalogComparatorThunk(final SortCatalogInputs $inputs, final int $id) {
        this.$id = $id;
        this.$inputs = $inputs;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object game, final Object otherGame) {
        // Each instance runs the comparison chosen by $id.
        switch ($id) {
            case 0 -> {
                return Boolean.valueOf(SearchViewKt.ratesHigherThan($inputs, (Game)game, (Game)otherGame));
            }
            case 1 -> {
                return Boolean.valueOf(SearchViewKt.costsMoreThan($inputs, (Game)game, (Game)otherGame));
            }
            case 2 -> {
                return Boolean.valueOf(SearchViewKt.hasMoreRatingCount($inputs, (Game)game, (Game)otherGame));
            }
            default -> {
                return Boolean.valueOf(SearchViewKt.sellsMoreThan($inputs, (Game)game, (Game)otherGame));
            }
        }
    }
}
