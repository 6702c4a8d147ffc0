package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Test
import skip.foundation.Date
import skip.lib.Array
import skip.lib.setOf

/** The Store's lists: bestselling puts free-for-now games first and games on sale next, then the catalogue rank. */
class StoreDerivedListsTest: AppModelTest() {
    private val june2026 = Date(timeIntervalSince1970 = 1780272000.0)

    private fun ids(games: Array<Game>) = games.map { it.gameId }.toList()

    @Test
    fun listsFollowTheirSortRules() {
        val games = Games()
        val purchases = Purchases(games)
        val lists = StoreDerivedLists(games, purchases, GameRatings(), Stories(), june2026)
        assertEquals(listOf("clockwork-armada", "lantern-reborn", "wyvern-lantern", "hollow-creek-hauntings", "velvet-court", "starless-depths"), ids(lists.bestsellingSorted))
        assertEquals(listOf("starless-depths", "lantern-reborn", "wyvern-lantern", "hollow-creek-hauntings", "clockwork-armada", "velvet-court"), ids(lists.newReleasesSorted))
        assertEquals(listOf("velvet-court", "wyvern-lantern", "lantern-reborn", "clockwork-armada", "hollow-creek-hauntings", "starless-depths"), ids(lists.topRatedSorted))
    }

    @Test
    fun anOwnedGameLosesItsFreeAndSalePlaces() {
        val games = Games()
        val purchases = Purchases(games)
        purchases.purchaseOverrides = setOf("clockwork-armada.adfree", "lantern-reborn.adfree")
        val lists = StoreDerivedLists(games, purchases, GameRatings(), Stories(), june2026)
        assertEquals(listOf("wyvern-lantern", "lantern-reborn", "hollow-creek-hauntings", "clockwork-armada", "velvet-court", "starless-depths"), ids(lists.bestsellingSorted))
    }
}
