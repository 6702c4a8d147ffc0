/*
 * Holds a HeaderView and exposes one of six HeaderView methods as a no-argument Kotlin function.
 * selector picks the method, and the result is whatever that method returns.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class HeaderViewCall implements Function0 {
    public final HeaderView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public HeaderViewCall(HeaderView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Selectors of 5 and above, and negative selectors, reach gradientOverlayBuilder.
        switch (selector) {
            case 0: return HeaderView.showFullScreenImage(view);
            case 1: return HeaderView.coverArtBuilder(view);
            case 2: return HeaderView.invokePlay(view);
            case 3: return HeaderView.playButtonBuilder(view);
            case 4: return HeaderView.buyButtonBuilder(view);
            default: return HeaderView.gradientOverlayBuilder(view);
        }
    }
}
