/*
 * Holds a MainGameView and acts as one of its three compose callbacks. Selector 0 draws the body,
 * 1 the game content, and any other value the confirm buttons. Each call gets the view plus the
 * caller's context, composer and change flags.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class MainGameComposeFunction implements Function3 {
    public final int selector;
    public final MainGameView view;

    public MainGameComposeFunction(MainGameView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        MainGameView view = this.view;
        switch (selector) {
            case 0:
                return MainGameView.composeBodyContent(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 1:
                return MainGameView.composeGameContent(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            default:
                return MainGameView.composeConfirmButtons(view, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
        }
    }
}
