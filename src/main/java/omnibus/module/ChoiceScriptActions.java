/*
 * Packages eleven zero-argument callbacks over one ChoiceScriptView into a single Function0 type.
 * The index chosen at construction picks which static ChoiceScriptView method invoke calls,
 * passing the stored view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ChoiceScriptActions implements Function0 {
    /**
     * Fixed selector: 0 through 9 map to their own cases, and any other value, including 10 or a
     * negative number, falls to the default branch.
     */
    public final int index;
    public final ChoiceScriptView view;

    public ChoiceScriptActions(ChoiceScriptView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each target's result comes back as Object, so a caller must know which index it built in
        // order to use the result.
        switch (index) {
            case 0: return ChoiceScriptView.spinnerShowingState(view);
            case 1: return ChoiceScriptView.navBarHiddenState(view);
            case 2: return ChoiceScriptView.containerGeometryState(view);
            case 3: return ChoiceScriptView.lastPlayedState(view);
            case 4: return ChoiceScriptView.preferredBackgroundState(view);
            case 5: return ChoiceScriptView.buildBodyView(view);
            case 6: return ChoiceScriptView.recordLastPlayedGame(view);
            case 7: return ChoiceScriptView.isNavBarHiddenOf(view);
            case 8: return ChoiceScriptView.getNavigationPathOf(view);
            case 9: return ChoiceScriptView.getInterstitialAdOf(view);
            default: return ChoiceScriptView.getNavigationPathState(view);
        }
    }
}
