/*
 * Wraps one RefreshAchievementsView as a three-argument Compose content function. invoke forwards
 * to one of RefreshAchievementsView.content0 through content4, chosen by the index, and returns
 * its result.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Takes the ComposeContext as an invoke argument on each call, unlike
 * RefreshAchievementsViewContent, which stores it at construction.
 */
public final class RefreshAchievementsContent implements Function3 {
    public RefreshAchievementsContent(RefreshAchievementsView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // The flags Integer is unboxed before the call, so null flags throw
                // NullPointerException; indexes 0 to 3 match content0 to content3.
                return RefreshAchievementsView.content0(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return RefreshAchievementsView.content1(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return RefreshAchievementsView.content2(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return RefreshAchievementsView.content3(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
            // Index 4 and any unlisted value run content4.
            default:
                return RefreshAchievementsView.content4(this.view, (ComposeContext) context, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
    
    public final RefreshAchievementsView view;
}
