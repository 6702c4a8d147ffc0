package omnibus.module

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.Edge
import skip.ui.View

/// The pager at the top of the store: stories and bestselling games, one card a page, with a
/// page indicator below.
internal class TopCarousel: View {
    internal val items: Array<CarouselItem>
    internal val onNavigateToGame: (Game) -> Unit
    internal val onNavigateToStory: (Story) -> Unit

    internal constructor(items: Array<CarouselItem>, onNavigateToGame: (Game) -> Unit, onNavigateToStory: (Story) -> Unit) {
        this.items = items.sref()
        this.onNavigateToGame = onNavigateToGame
        this.onNavigateToStory = onNavigateToStory
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Nothing is drawn until the lists hold at least one item.
            if (!items.isEmpty) {
                ComposeView { composectx: ComposeContext ->
                    val pagerState = rememberPagerState(pageCount = { items.count })
                    // A card fills the width less 16 points each side, up to 600 points on wide screens.
                    BoxWithConstraints(modifier = composectx.modifier) {
                        // Examples: a 375-point width gives 343, and 1024 gives 600. A width under
                        // 32 points would give a negative card width.
                        val cardWidth = minOf(maxWidth.value.toDouble() - 32.0, 600.0)
                        // The key falls back to the page index when a page lies beyond the current
                        // list. That can happen while a shrunken list and the pager disagree.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Cards are keyed by the item id, so a rebuilt list keeps the page on the same card.
                            HorizontalPager(state = pagerState, contentPadding = PaddingValues(horizontal = 16.dp), pageSize = PageSize.Fixed(cardWidth.dp), pageSpacing = 12.dp, key = { page -> if (page < items.count) items[page].id else page }) { page ->
                                topCarouselItem(items[page], cardWidth).Compose(composectx.content())
                            }
                            // The current page is clamped to the last index, so the indicator
                            // stays in range after the list shrinks. The list is non-empty here,
                            // so the bound is never below 0.
                            PageIndicatorView(items, minOf(pagerState.currentPage, items.count - 1)).padding(Edge.Set.top, 8.0).Compose(composectx.content())
                        }
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * The when covers both cases of CarouselItem and has no else branch, so adding a case forces a
     * new card type here.
     */
    internal fun topCarouselItem(item: CarouselItem, cardWidth: Double): View {
        return when (item) {
            is CarouselItem.GameCase -> TopCarouselGameCard(item.associated0, cardWidth, onNavigateToGame)
            is CarouselItem.StoryCase -> TopCarouselStoryCard(item.associated0, cardWidth, onNavigateToStory)
        }
    }
}
