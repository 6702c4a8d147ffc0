/*
 * Wraps one ChoiceScriptView as a one-argument Kotlin function. lambdaId is set once in the
 * constructor and selects which static ChoiceScriptView method gets the argument: the two path
 * setters, the geometry setter, the change handlers, the menu flag or the interstitial-ad
 * callback.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.ui.NavigationPath;

public final class ChoiceScriptViewPathLambda implements Function1 {

    public final int lambdaId;
    public final ChoiceScriptView view;

    public ChoiceScriptViewPathLambda(ChoiceScriptView choiceScriptView, int i) {
        this.lambdaId = i;
        this.view = choiceScriptView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target expects, so an argument of the wrong type
        // fails with ClassCastException before any call is made.
        switch (this.lambdaId) {
            case 0:
                return ChoiceScriptView.setNavigationPath(this.view, (NavigationPath) obj);
            case 1:
                return ChoiceScriptView.setStatsNavigationPath(this.view, (NavigationPath) obj);
            case 2:
                return ChoiceScriptView.setContainerGeometry(this.view, (ChoiceScriptContainerGeometry) obj);
            case 3:
                return ChoiceScriptView.onContainerGeometryChanged(this.view, (ChoiceScriptContainerGeometry) obj);
            case 4:
                return ChoiceScriptView.setShowingMenu(this.view, (Boolean) obj);
            case 5:
                return ChoiceScriptView.onNavigationPathChanged(this.view, (NavigationPath) obj);
            // lambdaId 6, and any value outside 0 to 5, reaches the ad callback.
            default:
                return ChoiceScriptView.onInterstitialAdLoaded(this.view, (InterstitialAd) obj);
        }
    }
}
