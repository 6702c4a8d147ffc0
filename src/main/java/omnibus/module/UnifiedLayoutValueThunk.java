/*
 * Gathers twenty-nine single-argument setters of a unified layout view into one callback class.
 * Invoke casts its argument to the type the chosen setter expects: a CompactSubView, Boolean,
 * InterstitialAd, NavigationPath, skip Date or skip Array. It calls the setter together with the
 * captured view and returns the setter's result. The cast is chosen by the selector, so each
 * instance must only receive values of its own branch's type, or ClassCastException is thrown
 * before the setter runs.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.ui.NavigationPath;

public final class UnifiedLayoutValueThunk implements Function1 {
    public final int $id;
    public final UnifiedLayoutView $view;
    /**
     * The view comes first and the selector last, the reverse of the field order.
     */
    public UnifiedLayoutValueThunk(final UnifiedLayoutView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object it) {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                // Ids 0 and 3 pass the cast value first and the view second, the reverse of every
                // other branch, so this order must match the parameters of acceptCompactSubView0
                // and acceptCompactSubView3.
                return UnifiedLayoutView.acceptCompactSubView0((UnifiedLayoutView.CompactSubView)it, $view);
            }
            case 1 -> {
                // Boolean arguments stay boxed, so a null passes through to the setter instead of
                // failing an unboxing.
                return UnifiedLayoutView.acceptBoolean1($view, (Boolean)it);
            }
            case 2 -> {
                return UnifiedLayoutView.acceptBoolean2($view, (Boolean)it);
            }
            case 3 -> {
                return UnifiedLayoutView.acceptCompactSubView3((UnifiedLayoutView.CompactSubView)it, $view);
            }
            case 4 -> {
                return UnifiedLayoutView.acceptInterstitialAd4($view, (InterstitialAd)it);
            }
            case 5 -> {
                return UnifiedLayoutView.acceptBoolean5($view, (Boolean)it);
            }
            case 6 -> {
                return UnifiedLayoutView.acceptNavigationPath6($view, (NavigationPath)it);
            }
            case 7 -> {
                // Date here is skip.foundation.Date from the imports, not java.util.Date, so
                // passing the latter fails the cast.
                return UnifiedLayoutView.acceptDate7($view, (Date)it);
            }
            case 8 -> {
                // Array is skip.lib.Array, so a plain Java list or array is rejected by this cast.
                return UnifiedLayoutView.acceptArray8($view, (Array)it);
            }
            case 9 -> {
                return UnifiedLayoutView.acceptBoolean9($view, (Boolean)it);
            }
            case 10 -> {
                return UnifiedLayoutView.acceptNavigationPath10($view, (NavigationPath)it);
            }
            case 11 -> {
                return UnifiedLayoutView.acceptArray11($view, (Array)it);
            }
            case 12 -> {
                return UnifiedLayoutView.acceptInterstitialAd12($view, (InterstitialAd)it);
            }
            case 13 -> {
                return UnifiedLayoutView.acceptNavigationPath13($view, (NavigationPath)it);
            }
            case 14 -> {
                return UnifiedLayoutView.acceptDate14($view, (Date)it);
            }
            case 15 -> {
                return UnifiedLayoutView.acceptArray15($view, (Array)it);
            }
            case 16 -> {
                return UnifiedLayoutView.acceptInterstitialAd16($view, (InterstitialAd)it);
            }
            case 17 -> {
                return UnifiedLayoutView.acceptNavigationPath17($view, (NavigationPath)it);
            }
            case 18 -> {
                return UnifiedLayoutView.acceptDate18($view, (Date)it);
            }
            case 19 -> {
                return UnifiedLayoutView.acceptArray19($view, (Array)it);
            }
            case 20 -> {
                return UnifiedLayoutView.acceptInterstitialAd20($view, (InterstitialAd)it);
            }
            case 21 -> {
                return UnifiedLayoutView.acceptBoolean21($view, (Boolean)it);
            }
            case 22 -> {
                return UnifiedLayoutView.acceptNavigationPath22($view, (NavigationPath)it);
            }
            case 23 -> {
                return UnifiedLayoutView.acceptArray23($view, (Array)it);
            }
            case 24 -> {
                return UnifiedLayoutView.acceptInterstitialAd24($view, (InterstitialAd)it);
            }
            case 25 -> {
                return UnifiedLayoutView.acceptDate25($view, (Date)it);
            }
            case 26 -> {
                return UnifiedLayoutView.acceptNavigationPath26($view, (NavigationPath)it);
            }
            case 27 -> {
                return UnifiedLayoutView.acceptArray27($view, (Array)it);
            }
            default -> {
                // Id 28 and any id outside 0 to 27 land here and expect a Boolean.
                return UnifiedLayoutView.acceptBoolean28($view, (Boolean)it);
            }
        }
    }
}
