/*
 * Lets one class stand in for four compose callbacks of an AchievementsSheet through the Kotlin
 * three-argument function interface. The selector set at construction fixes which static
 * AchievementsSheet method invoke forwards to. The stored sheet is passed first, then the context,
 * composer and change flags from the caller.
 */
package omnibus.module;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class AchievementsSheetComposeFunction implements Function3 {
    /**
     * 0 is content, 1 the header and 2 the achievement list; any other value, including a negative
     * one, reaches the close button branch.
     */
    public final int selector;
    public final AchievementsSheet sheet;

    public AchievementsSheetComposeFunction(AchievementsSheet sheet, int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int selector = this.selector;
        AchievementsSheet sheet = this.sheet;
        // Each branch casts its own arguments, so an argument of the wrong type throws
        // ClassCastException only when invoke runs.
        switch (selector) {
            case 0:
                return AchievementsSheet.composeSheetContent(sheet, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 1:
                return AchievementsSheet.composeSheetHeader(sheet, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 2:
                return AchievementsSheet.composeAchievementList(sheet, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            default:
                return AchievementsSheet.composeCloseButton(sheet, (ComposeContext) arg0, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
        }
    }
}
