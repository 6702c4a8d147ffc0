/*
 * Gathers thirty no-argument readers of a unified layout view into one function class keyed by a
 * selector. Invoke hands the captured view to the chosen static method and returns its result. Ids
 * 3, 5, 18 and 25 call flag methods that return a primitive boolean, which is boxed so every
 * branch returns an Object. Ids 0 to 28 have dedicated branches, and the last branch serves 29 and
 * every other value.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class UnifiedLayoutIndexedThunk implements Function0 {
    /**
     * Fixed at construction and read on each invoke, so a given instance keeps calling the same
     * method.
     */
    public final int $id;
    public final UnifiedLayoutView $view;
    /**
     * The view comes first and the selector last, the reverse of the field order.
     */
    public UnifiedLayoutIndexedThunk(final UnifiedLayoutView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return UnifiedLayoutView.layoutValue0($view);
            }
            case 1 -> {
                return UnifiedLayoutView.layoutValue1($view);
            }
            case 2 -> {
                return UnifiedLayoutView.layoutValue2($view);
            }
            case 3 -> {
                // Boxing happens only on flag branches; value branches such as id 4 return the
                // callee's object without wrapping.
                return Boolean.valueOf(UnifiedLayoutView.layoutFlag3($view));
            }
            case 4 -> {
                return UnifiedLayoutView.layoutValue4($view);
            }
            case 5 -> {
                return Boolean.valueOf(UnifiedLayoutView.layoutFlag5($view));
            }
            case 6 -> {
                return UnifiedLayoutView.layoutValue6($view);
            }
            case 7 -> {
                return UnifiedLayoutView.layoutValue7($view);
            }
            case 8 -> {
                return UnifiedLayoutView.layoutValue8($view);
            }
            case 9 -> {
                return UnifiedLayoutView.layoutValue9($view);
            }
            case 10 -> {
                return UnifiedLayoutView.layoutValue10($view);
            }
            case 11 -> {
                return UnifiedLayoutView.layoutValue11($view);
            }
            case 12 -> {
                return UnifiedLayoutView.layoutValue12($view);
            }
            case 13 -> {
                return UnifiedLayoutView.layoutValue13($view);
            }
            case 14 -> {
                return UnifiedLayoutView.layoutValue14($view);
            }
            case 15 -> {
                return UnifiedLayoutView.layoutValue15($view);
            }
            case 16 -> {
                return UnifiedLayoutView.layoutValue16($view);
            }
            case 17 -> {
                return UnifiedLayoutView.layoutValue17($view);
            }
            case 18 -> {
                return Boolean.valueOf(UnifiedLayoutView.layoutFlag18($view));
            }
            case 19 -> {
                return UnifiedLayoutView.layoutValue19($view);
            }
            case 20 -> {
                return UnifiedLayoutView.layoutValue20($view);
            }
            case 21 -> {
                return UnifiedLayoutView.layoutValue21($view);
            }
            case 22 -> {
                return UnifiedLayoutView.layoutValue22($view);
            }
            case 23 -> {
                return UnifiedLayoutView.layoutValue23($view);
            }
            case 24 -> {
                return UnifiedLayoutView.layoutValue24($view);
            }
            case 25 -> {
                return Boolean.valueOf(UnifiedLayoutView.layoutFlag25($view));
            }
            case 26 -> {
                return UnifiedLayoutView.layoutValue26($view);
            }
            case 27 -> {
                return UnifiedLayoutView.layoutValue27($view);
            }
            case 28 -> {
                return UnifiedLayoutView.layoutValue28($view);
            }
            default -> {
                // Id 29 and any value outside 0 to 28, such as 30 or -5, reach layoutValue29, so a
                // new id added without its own case label reads this value instead of raising an
                // error.
                return UnifiedLayoutView.layoutValue29($view);
            }
        }
    }
}
