/*
 * Packs four zero-argument AchievementsSheet callbacks into one Function0: invoke passes the
 * captured sheet to the static method the selector names and returns that method's result as is.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class AchievementsSheetSupplier implements Function0 {
    /**
     * 0 is dismiss, 1 achievements and 2 loading state; every other value reaches refreshAction
     * through the default branch.
     */
    public final int selector;
    public final AchievementsSheet sheet;

    public AchievementsSheetSupplier(AchievementsSheet sheet, int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        AchievementsSheet sheet = this.sheet;
        switch (selector) {
            case 0:
                return AchievementsSheet.dismissAction(sheet);
            case 1:
                return AchievementsSheet.achievementsProvider(sheet);
            case 2:
                return AchievementsSheet.loadingStateProvider(sheet);
            default:
                return AchievementsSheet.refreshAction(sheet);
        }
    }
}
