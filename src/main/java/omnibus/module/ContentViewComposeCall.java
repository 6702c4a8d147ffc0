/*
 * Binds a ContentView to one of seven static ContentView methods behind the Kotlin Function3
 * interface, so the caller only supplies the three runtime arguments. invoke() casts those
 * arguments and forwards them after the stored view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.Material3TopAppBarOptions;

public final class ContentViewComposeCall implements Function3 {
    public final ContentView view;
    // Chooses which method invoke() forwards to.
    public final int selector;

    public ContentViewComposeCall(ContentView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any selector outside 0 to 5 reaches composeBottomBar.
        switch (selector) {
            case 0: return ContentView.composeWithView(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return ContentView.composeContentForContainer(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 2: return ContentView.composeRootView(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            // Only this case casts the first argument to Material3TopAppBarOptions. An instance
            // with selector 3 must therefore be invoked with toolbar options rather than a
            // ComposeContext, or the cast throws ClassCastException.
            case 3: return ContentView.buildToolbarOptions(view, (Material3TopAppBarOptions) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 4: return ContentView.composeAppView(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 5: return ContentView.composeContainer(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return ContentView.composeBottomBar(view, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
