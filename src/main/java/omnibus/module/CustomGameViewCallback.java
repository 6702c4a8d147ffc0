/*
 * Turns a CustomGameView plus a case number into a one-argument callback that forwards its
 * argument to one of six static CustomGameView methods. The expected argument type depends on the
 * case: NavigationPath, URL, String or Boolean.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.ui.NavigationPath;

// Runs one of CustomGameView's one-argument lambdas, chosen by caseIndex.
public final class CustomGameViewCallback implements Function1 {
    public final int caseIndex;
    public final CustomGameView view;

    public CustomGameViewCallback(CustomGameView customGameView, int i) {
        this.caseIndex = i;
        this.view = customGameView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 4 are listed; 5 and any unlisted value go to contentLambda19, which also
        // takes a Boolean.
        switch (caseIndex) {
            case 0:
                return CustomGameView.openLambda42(view, (NavigationPath) obj);
            case 1:
                return CustomGameView.contentLambda14(view, (URL) obj);
            case 2:
                return CustomGameView.contentLambda41(view, (String) obj);
            case 3:
                return CustomGameView.contentLambda35(view, (String) obj);
            case 4:
                // The Boolean is passed boxed, so a null argument reaches contentLambda25 without
                // being unboxed here.
                return CustomGameView.contentLambda25(view, (Boolean) obj);
            default:
                return CustomGameView.contentLambda19(view, (Boolean) obj);
        }
    }
}
