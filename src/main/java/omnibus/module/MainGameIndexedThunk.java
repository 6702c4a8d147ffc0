/*
 * Exposes sixteen readers and actions of a main game view as no-argument function objects chosen
 * by a selector. Invoke passes the captured view to the matching static method and returns its
 * result. Methods that return a primitive boolean are boxed with Boolean.valueOf, so every branch
 * yields an Object. Ids 0 to 14 each have their own branch, while 15 and any value outside 0 to 14
 * reach the last one.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class MainGameIndexedThunk implements Function0 {
    public final int $id;
    public final MainGameView $view;
    public MainGameIndexedThunk(final MainGameView $view, final int $id) {
        this.$id = $id;
        this.$view = $view;
    }
    /**
     * Ids 2, 3 and 12 are the boolean branches; every other branch returns the called method's
     * result as is.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each instance runs the body chosen by $id.
        switch ($id) {
            case 0 -> {
                return MainGameView.getSpinnerShowingState($view);
            }
            case 1 -> {
                return MainGameView.confirmDialog($view);
            }
            case 2 -> {
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance rather
                // than allocating a new object on each call.
                return Boolean.valueOf(MainGameView.hasAlertMessage($view));
            }
            case 3 -> {
                return Boolean.valueOf(MainGameView.isSpinnerShowingValue($view));
            }
            case 4 -> {
                return MainGameView.readLastCurlDate($view);
            }
            case 5 -> {
                return MainGameView.readCrossFrameMessages($view);
            }
            case 6 -> {
                return MainGameView.getAlertMessageState($view);
            }
            case 7 -> {
                return MainGameView.readInterstitialAd($view);
            }
            case 8 -> {
                return MainGameView.readAlertMessage($view);
            }
            case 9 -> {
                return MainGameView.readConfirmResponseValue($view);
            }
            case 10 -> {
                return MainGameView.readNavigationPathValue($view);
            }
            case 11 -> {
                return MainGameView.getConfirmResponseState($view);
            }
            case 12 -> {
                return Boolean.valueOf(MainGameView.readNavBarHidden($view));
            }
            case 13 -> {
                return MainGameView.buildBodyView($view);
            }
            case 14 -> {
                return MainGameView.buildConfirmView($view);
            }
            default -> {
                // Reached by id 15 and by any unlisted id, such as 16 or -1, so a mistyped
                // selector calls dismissConfirmation instead of raising an error.
                return MainGameView.dismissConfirmation($view);
            }
        }
    }
}
