/*
 * Turns each settable piece of MainGameView state into a Function1 setter. The selector picks
 * which static setter receives the captured view and the new value, cast to that setter's type,
 * and invoke returns the setter's result. The navigation path, last curl date and cross-frame
 * messages each have both a Binding and a Value setter, so their selectors are not
 * interchangeable.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.ui.NavigationPath;

public final class MainGameNavigationFunction implements Function1 {
    public final int selector;
    public final MainGameView view;

    public MainGameNavigationFunction(MainGameView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        MainGameView view = this.view;
        // Selectors 0 to 10 have named branches; 11 and any unlisted value set the cross-frame
        // messages binding. Casting happens per branch, so passing a String with selector 6, for
        // instance, throws ClassCastException at the Boolean cast.
        switch (selector) {
            case 0:
                return MainGameView.setNavigationPathValue(view, (NavigationPath) arg);
            case 1:
                return MainGameView.setLastCurlDateBinding(view, (Date) arg);
            case 2:
                return MainGameView.setAlertPresented(view, (Boolean) arg);
            case 3:
                return MainGameView.setLastCurlDateValue(view, (Date) arg);
            case 4:
                return MainGameView.setCrossFrameMessagesValue(view, (Array) arg);
            case 5:
                return MainGameView.setInterstitialAdValue(view, (InterstitialAd) arg);
            case 6:
                return MainGameView.setSpinnerShowingValue(view, (Boolean) arg);
            case 7:
                return MainGameView.setAlertMessageValue(view, (String) arg);
            case 8:
                return MainGameView.setConfirmResponseValue(view, (Boolean) arg);
            case 9:
                return MainGameView.setNavigationPathBinding(view, (NavigationPath) arg);
            case 10:
                return MainGameView.setNavBarHiddenValue(view, (Boolean) arg);
            default:
                return MainGameView.setCrossFrameMessagesBinding(view, (Array) arg);
        }
    }
}
