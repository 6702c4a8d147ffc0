/*
 * Routes seven composable sections of a GameStateDetailView through one Function3 type. The index
 * fixed at construction picks which section invoke composes, from the title section at 0 through
 * the toolbar at 4 and the content at 5; any other value composes the body. Each call receives the
 * compose context, the composer and an integer, which are cast and forwarded unchanged with the
 * stored view.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameStateDetailContent implements Function3 {
    public final int index;
    public final GameStateDetailView view;

    public GameStateDetailContent(GameStateDetailView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            // The third argument arrives boxed as Object and is unboxed with intValue, so null
            // there throws NullPointerException; mismatched first or second arguments throw
            // ClassCastException.
            case 0: return GameStateDetailView.composeTitleSection(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1: return GameStateDetailView.composeInfoSection(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2: return GameStateDetailView.composeStateSection(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 3: return GameStateDetailView.composeActionSection(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 4: return GameStateDetailView.composeToolbar(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 5: return GameStateDetailView.composeContent(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default: return GameStateDetailView.composeBody(view, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
