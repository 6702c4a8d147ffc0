/*
 * Binds a ContentView to a two-argument change callback. invoke passes the view and both arguments
 * to one of two static handlers on ContentView and returns its result.
 */
package omnibus.module;

import kotlin.jvm.functions.Function2;

import skip.ui.ScenePhase;

/** Change handler of {@link ContentView}; {@code kind} selects which one. */
public final class ContentViewSceneFunction implements Function2 {
    /**
     * Kind 0 expects two Booleans and calls the authentication handler; any other value expects
     * two ScenePhase values and calls the scene phase handler.
     */
    public final int kind;
    public final ContentView view;

    public ContentViewSceneFunction(ContentView contentView, int kind) {
        this.kind = kind;
        this.view = contentView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        ContentView contentView = this.view;
        switch (i) {
            case 0:
                return ContentView.handleAuthenticationChange$lambda9$lambda5(contentView, (Boolean) p1, (Boolean) p2);
            default:
                return ContentView.handleScenePhaseChange$lambda17(contentView, (ScenePhase) p1, (ScenePhase) p2);
        }
    }
}
