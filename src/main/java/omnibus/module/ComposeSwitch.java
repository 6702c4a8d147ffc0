/*
 * Routes a Compose content callback to one of many static content functions, chosen by an index
 * fixed at construction. Whoever holds this object as a three-argument kotlin function calls
 * invoke with a ComposeContext, a Composer and an Integer of flags. invoke casts each argument and
 * hands all three to the static method the index picks, then returns that method's result
 * unchanged. The index is the only state, so repeated calls on one instance always reach the same
 * target.
 */
package omnibus.module;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Implements the raw Function3 type, so invoke takes and returns Object and the argument types are
 * checked only by the casts inside it. Passing, say, a String as the context throws
 * ClassCastException at the cast, before any target runs.
 */
public final class ComposeSwitch implements Function3 {
    /**
     * Any int is accepted with no range check, so the target is settled only when invoke switches
     * on it.
     */
    public ComposeSwitch(int index) {
        super();
        this.index = index;
    }
    
    @Override
    public final Object invoke(Object context, Object composer, Object flags) {
        // Indexes 0 through 28 each map to one named target, grouped by owning class. 0 goes to
        // AchievementsSheet. 1 to 17 go to ContentView content0 through content16, so the content
        // number is the index minus one. 18 goes to DownloadedGameDetailView, 19 and 20 to
        // DownloadedGamesView, 21 and 22 to ErrorLogsView, 23 to 25 to FullScreenImageView, and 26
        // to 28 to GameDetailView. For example, index 12 gives ContentView.content11.
        switch (this.index) {
            case 0:
                // These targets are static and receive no owning instance, unlike the per-view
                // content classes, so everything a target needs must arrive through these three
                // arguments.
                return AchievementsSheet.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 1:
                return ContentView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 2:
                return ContentView.content1((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 3:
                return ContentView.content2((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 4:
                return ContentView.content3((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 5:
                return ContentView.content4((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 6:
                return ContentView.content5((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 7:
                return ContentView.content6((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 8:
                return ContentView.content7((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 9:
                return ContentView.content8((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 10:
                return ContentView.content9((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 11:
                return ContentView.content10((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 12:
                return ContentView.content11((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 13:
                return ContentView.content12((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 14:
                return ContentView.content13((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 15:
                return ContentView.content14((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 16:
                return ContentView.content15((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 17:
                return ContentView.content16((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 18:
                return DownloadedGameDetailView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 19:
                return DownloadedGamesView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 20:
                return DownloadedGamesView.content1((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 21:
                return ErrorLogsView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 22:
                return ErrorLogsView.content1((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 23:
                return FullScreenImageView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 24:
                return FullScreenImageView.content1((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 25:
                return FullScreenImageView.content2((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 26:
                return GameDetailView.content0((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 27:
                return GameDetailView.content1((ComposeContext) context, (Composer) composer, (Integer) flags);
            case 28:
                return GameDetailView.content2((ComposeContext) context, (Composer) composer, (Integer) flags);
            // Every index outside 0 to 28 lands here and runs GameGrid.content3, including 29,
            // negative values and very large values. An index meant for a new target will run
            // GameGrid.content3 until a case for it is added above this default.
            default:
                return GameGrid.content3((ComposeContext) context, (Composer) composer, (Integer) flags);
        }
    }
    
    // Selects which lambda body invoke() runs.
    public final int index;
}
