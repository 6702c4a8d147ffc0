/*
 * Binds a RefreshAchievementsView and a ComposeContext into a two-argument kotlin function that
 * takes only a Composer and flags. invoke calls RefreshAchievementsView.content5 for index 0 and
 * content6 for any other index.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

public final class RefreshAchievementsViewContent implements Function2 {
    public RefreshAchievementsViewContent(RefreshAchievementsView view, ComposeContext context, int index) {
        super();
        this.index = index;
        this.view = view;
        // The context is captured here, so every invoke uses this same context rather than one
        // supplied by the caller.
        this.context = context;
    }
    
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.index) {
            case 0:
                return RefreshAchievementsView.content5(this.view, this.context, (Composer) composer, ((Integer) flags).intValue());
            default:
                return RefreshAchievementsView.content6(this.view, this.context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final RefreshAchievementsView view;
    
    public final ComposeContext context;
}
