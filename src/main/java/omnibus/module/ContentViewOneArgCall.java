/*
 * Adapts a ContentView to a one-argument Kotlin function whose argument is cast by selector: a
 * Double for the width setter, a URL for link handling and an AppTab for tab selection.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;

public final class ContentViewOneArgCall implements Function1 {
    public final ContentView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public ContentViewOneArgCall(ContentView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            // An argument of the wrong type for the selector throws ClassCastException here at
            // invoke time, not at construction.
            case 0: return ContentView.setContainerWidthFromValue(view, (Double) p1);
            case 1: return ContentView.handleOpenURL(view, (URL) p1);
            default: return ContentView.handleTabSelection(view, (AppTab) p1);
        }
    }
}
