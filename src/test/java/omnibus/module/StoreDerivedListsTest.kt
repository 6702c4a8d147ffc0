/*
 * Builds StoreDerivedLists from fresh Games, Purchases, GameRatings and Stories at a fixed date.
 * It then compares the game ids of each sorted list, and the ids of the carousel, with the
 * expected orders for the six games. Ownership is set through purchaseOverrides, and a story is
 * placed into Stories before the lists are built.
 */
package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Test
import skip.foundation.Date
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.setOf

/** The Store's lists: bestselling puts free-for-now games first and games on sale next, then the catalogue rank. */
class StoreDerivedListsTest: AppModelTest() {
    /**
     * A constant date, so which games count as free or on sale does not depend on when the test
     * runs.
     */
    private val june2026 = Date(timeIntervalSince1970 = 1780272000.0)

    /**
     * Turns the skip Array into a Kotlin List so that assertEquals can compare it with listOf.
     */
    private fun ids(games: Array<Game>) = games.map { it.gameId }.toList()

    @Test
    fun listsFollowTheirSortRules() {
        val games = Games()
        val purchases = Purchases(games)
        val lists = StoreDerivedLists(games, purchases, GameRatings(), Stories(), june2026)
        assertEquals(listOf("salt-and-starlight", "lantern-reborn", "lantern-keeper", "clockwork-tides", "velvet-court", "starless-depths"), ids(lists.bestsellingSorted))
        assertEquals(listOf("starless-depths", "lantern-reborn", "salt-and-starlight", "clockwork-tides", "lantern-keeper", "velvet-court"), ids(lists.newReleasesSorted))
        assertEquals(listOf("velvet-court", "lantern-keeper", "lantern-reborn", "salt-and-starlight", "clockwork-tides", "starless-depths"), ids(lists.topRatedSorted))
    }

    @Test
    fun anOwnedGameLosesItsFreeAndSalePlaces() {
        val games = Games()
        val purchases = Purchases(games)
        purchases.purchaseOverrides = setOf("salt-and-starlight.adfree", "lantern-reborn.adfree")
        val lists = StoreDerivedLists(games, purchases, GameRatings(), Stories(), june2026)
        // Once both games are owned, salt-and-starlight moves from first to fourth and
        // lantern-reborn stays second. The list now follows the rest of the order alone: keeper,
        // reborn, clockwork, salt, velvet, starless.
        assertEquals(listOf("lantern-keeper", "lantern-reborn", "clockwork-tides", "salt-and-starlight", "velvet-court", "starless-depths"), ids(lists.bestsellingSorted))
    }

    @Test
    fun theCarouselHoldsEachGameOnceAroundAStoryOfProminenceZero() {
        val games = Games()
        val stories = Stories()
        stories.stories = arrayOf(Story(7, "quiet-news", "2026-05-01", "2099-12-31", 0, false, arrayOf("omnibus"), "https://www.stories.example/quiet-news/", "Quiet news", "", "", "The Editors", "", arrayOf()))
        val lists = StoreDerivedLists(games, Purchases(games), GameRatings(), stories, june2026)
        // The free and sale games lead, the story of prominence 0 follows them, then the rest.
        assertEquals(listOf("game-salt-and-starlight", "game-lantern-reborn", "story-7", "game-lantern-keeper", "game-clockwork-tides", "game-velvet-court", "game-starless-depths"), lists.carouselItems.map { it.id }.toList())
    }
}
