/*
 * Binds one String to one of six one-argument checks or transforms spread over several classes.
 * invoke casts its argument to the type the chosen target expects and returns that target's result
 * unchanged.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.game.services.GKAchievement;
import skip.lib.Tuple2;

public final class ChoiceDispatchFunction implements Function1 {
    public final int selector;
    /**
     * The captured string is passed to every branch, usually first; for applyLogLayout it follows
     * the Modifier instead.
     */
    public final String target;

    public ChoiceDispatchFunction(String target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        String target = this.target;
        // Selectors 0 to 4 have their own branch; 5 and any other value go to matchesGenre, which
        // needs the argument to be a SearchToken.
        switch (selector) {
            case 0:
                return ((AchievementType.Companion) null).matchesAchievementType(target, (AchievementType) arg);
            case 1:
                return ChoiceScriptWebView.joinPurchaseKey(target, (String) arg);
            case 2:
                return GameEventLog.matchesAchievementId(target, (GKAchievement) arg);
            case 3:
                return LogLayoutKt.applyLogLayout((androidx.compose.ui.Modifier) arg, target);
            case 4:
                return PurchasesView.matchesPurchaseEntry(target, (Tuple2) arg);
            default:
                return SearchTokenSelectorView.matchesGenre(target, (SearchToken) arg);
        }
    }
}
