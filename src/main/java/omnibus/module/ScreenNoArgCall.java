/*
 * Exposes thirty parameterless static methods from several screens as a single Kotlin Function0
 * type keyed by selector. An instance holds nothing else, so its result depends only on selector
 * and on whatever the target method reads.
 */
package omnibus.module;

import kotlin.jvm.functions.Function0;

public final class ScreenNoArgCall implements Function0 {
    // Chooses which method invoke() forwards to.
    public final int selector;

    /**
     * Any int is accepted here, and values outside 0 to 28 take the default branch at invoke time.
     */
    public ScreenNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owner: 0 and 1 SectionHeader, 2 to 13 SettingsView, 14
        // ShowOnlyView, 15 SignInTroubleshootingView, 16 SimplifiedGameGrid, 17 StoryView, 18
        // TopCarouselGameCard, 19 TopCarouselStoryCard, 20 to 26 TroubleshootingView, 27
        // TroubleshootingViewKt, and 28 plus default UnifiedLayoutView.
        switch (selector) {
            case 0: return SectionHeader.viewAllLabel();
            case 1: return SectionHeader.trailingViewAllLabel();
            case 2: return SettingsView.makeTitleLabel();
            case 3: return SettingsView.makeSubtitleLabel();
            case 4: return SettingsView.makeHeaderLabel();
            case 5: return SettingsView.makeFooterLabel();
            case 6: return SettingsView.makeIconImage();
            case 7: return SettingsView.makeChevronImage();
            case 8: return SettingsView.makeAccessoryView();
            case 9: return SettingsView.makeDividerView();
            case 10: return SettingsView.makeSpacerView();
            case 11: return SettingsView.makeBadgeView();
            case 12: return SettingsView.makeCaptionText();
            case 13: return SettingsView.makePlaceholderText();
            case 14: return ShowOnlyView.tokenBorder();
            case 15: return SignInTroubleshootingView.makeSigningInView();
            case 16: return SimplifiedGameGrid.grayColorView();
            case 17: return StoryView.makeLoadingView();
            case 18: return TopCarouselGameCard.makeGrayColor();
            case 19: return TopCarouselStoryCard.makePlaceholderColor();
            case 20: return TroubleshootingView.makeTitleLabel();
            case 21: return TroubleshootingView.makeDescriptionLabel();
            case 22: return TroubleshootingView.makeIconImage();
            case 23: return TroubleshootingView.makeHeaderLabel();
            case 24: return TroubleshootingView.makeFooterLabel();
            case 25: return TroubleshootingView.makeButtonLabel();
            case 26: return TroubleshootingView.makeDividerView();
            // This case calls TroubleshootingViewKt, which is a separate class from the
            // TroubleshootingView used by cases 20 to 26.
            case 27: return TroubleshootingViewKt.makeDefaultContent();
            case 28: return UnifiedLayoutView.makePrimaryPlaceholder();
            // Selector 29 and selector -5 both return
            // UnifiedLayoutView.makeSecondaryPlaceholder().
            default: return UnifiedLayoutView.makeSecondaryPlaceholder();
        }
    }
}
