/*
 * Bundles twenty-five stateless single-argument mappers behind one Function1 class, selected by
 * kind. No view or other state is held, so one instance per kind can serve any number of calls.
 * Each branch casts the argument to the type its target expects and returns that method's result
 * unchanged. Kinds 7 to 14 go through the StoreDerivedLists companion object rather than a static
 * method, and kind 18 passes the argument through without a cast.
 */
package omnibus.module;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.Image;
import skip.ui.OpenURLAction;

public final class ElementMapper implements Function1<Object, Object> {
    /**
     * Chooses the branch. Values 0 to 23 each have their own case, and any other value, including
     * negative ones, selects the ratings last-modified builder.
     */
    public final int kind;

    public ElementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return ShowOnlyView.tokenId((Tuple2) argument);
            case 1:
                return SimplifiedGameGrid.imageView((Image) argument);
            case 2:
                return SimplifiedGameGrid.gameIdOf((Tuple2) argument);
            case 3:
                return SortPickerView.sortOrderTitle((SortOrder) argument);
            case 4:
                return SortPickerView.sortOrderSubtitle((SortOrder) argument);
            case 5:
                return StarsView.starIconFor((Integer) argument);
            case 6:
                return StarsView.starLabelFor((Integer) argument);
            case 7:
                return StoreDerivedLists.Companion.storyIdentifier((Story) argument);
            case 8:
                return StoreDerivedLists.Companion.storyGroupKey((Story) argument);
            case 9:
                return StoreDerivedLists.Companion.gameIdentifier((Game) argument);
            case 10:
                return StoreDerivedLists.Companion.storySortKey((Story) argument);
            case 11:
                return StoreDerivedLists.Companion.storyFilterKey((Story) argument);
            case 12:
                return StoreDerivedLists.Companion.storyDisplayKey((Story) argument);
            case 13:
                return StoreDerivedLists.Companion.gameSortKey((Game) argument);
            case 14:
                return StoreDerivedLists.Companion.gameGroupKey((Game) argument);
            case 15:
                return StoreGenreSelector.genreSelectorKey((Tuple2) argument);
            case 16:
                return StoreView.openStoreLink((OpenURLAction) argument);
            case 17:
                return StoryView.storyColorScheme((ChoiceScriptColorScheme) argument);
            case 18:
                // No cast is made here: whatever object arrives is handed to storyTextFrom as it
                // is.
                return StoryView.storyTextFrom(argument);
            case 19:
                return StoryView.storyImageView((Image) argument);
            case 20:
                return TopCarousel.topCarouselItem((Story) argument);
            case 21:
                return TopCarouselGameCard.makeScaledImage((Image) argument);
            case 22:
                return TopCarouselStoryCard.makeGrayColor((Image) argument);
            case 23:
                // Kinds 23 and 24 expect a skip.lib.Error argument; passing anything else throws a
                // ClassCastException.
                return UpdatesView.buildGamesLastModified((skip.lib.Error) argument);
            default:
                return UpdatesView.buildRatingsLastModified((skip.lib.Error) argument);
        }
    }
}
