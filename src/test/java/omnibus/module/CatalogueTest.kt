package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import skip.foundation.Data
import skip.foundation.Date

/** The catalogue, ratings and stories: the bundled seed, and the conditional refresh from the web endpoints. */
class CatalogueTest: AppModelTest() {
    @Test
    fun bundledCatalogueDecodesWithItsOptionalFields() {
        val games = Games()
        // The bundled seed holds six games, and the refresh below brings seven.
        assertEquals(6, games.allGames.count)
        val reborn = games.allGames["lantern-reborn"]!!
        assertEquals("Lantern Reborn", reborn.title)
        // Discounts exist both per game and per product, each with its own percent.
        assertEquals(30, reborn.discount!!.percent)
        assertEquals(30, games.allGames["lantern-keeper"]!!.productsDiscounted!!["extras"]!!.percent)
        assertEquals("Lantern Saga", reborn.seriesName)
        assertEquals(2, reborn.seriesNumber)
        // Optional fields that a game leaves out decode as absent.
        assertNull(reborn.freeUntil)
        assertNull(reborn.heatLevel)
        assertEquals(HeatLevel.sweet, games.allGames["salt-and-starlight"]!!.heatLevel)
        // The rank follows the order of the document.
        assertEquals(0, games.allGames["lantern-keeper"]!!.rank)

        // Ratings also come from the bundled seed.
        assertEquals(4.2, GameRatings().allRatings["lantern-reborn"]!!.average, 0.0)
    }

    @Test
    fun malformedCatalogueIsReportedAsAnError() {
        // Decoding fails on a game without a title and on a releaseDate that carries a time. Both
        // must throw rather than be skipped.
        val missingTitle = """{"lastmod": 1, "games": [{"gameId": "x", "releaseDate": "2024-01-01"}]}"""
        assertThrows(Throwable::class.java) { Games.decoder().decode(Games.GamesMetadata::class, from = Data(missingTitle.toByteArray())) }
        val badDate = """{"lastmod": 1, "games": [{"gameId": "x", "title": "X", "releaseDate": "2024-01-01T10:00:00Z"}]}"""
        assertThrows(Throwable::class.java) { Games.decoder().decode(Games.GamesMetadata::class, from = Data(badDate.toByteArray())) }
    }

    @Test
    fun refreshTakesTheNewerCatalogueAndThenGetsNotModified() {
        val games = Games()
        // await runs the refresh off the main thread while idling the main looper.
        await { games.refresh(false) }
        // single() requires the first refresh to make exactly one catalogue request.
        val first = server.requests("/api/ios-bestselling/cog.js").single()
        // The first request's If-Modified-Since comes from the seed's lastmod.
        assertEquals("Sat, 06 Dec 2025 05:46:40 GMT", first.header("If-Modified-Since"))
        assertEquals(7, games.allGames.count)
        // lastModified takes the downloaded copy's lastmod.
        assertEquals(1770000000uL, games.lastModified)

        // The saved copy is newer than the seed: the next refresh asks from its date and gets 304.
        await { games.refresh(false) }
        assertEquals("Mon, 02 Feb 2026 02:40:00 GMT", server.requests("/api/ios-bestselling/cog.js").last().header("If-Modified-Since"))
        assertEquals(7, games.allGames.count)
        // After a restart the catalogue starts from the saved copy.
        assertNotNull(Games().allGames["ember-road"])
    }

    @Test
    fun storiesKeepOnlyThoseNotYetEnded() {
        val stories = Stories()
        assertEquals(listOf("lantern-reborn-out-now"), stories.stories.map { it.slug }.toList())
        // At a time after every story's end the list is empty, while at the current time the
        // bundled story is still active.
        val ended = stories.activeStories(stories.stories, now = Date(timeIntervalSince1970 = 4102531200.0))
        assertTrue(ended.isEmpty)
        assertFalse(stories.activeStories(stories.stories, now = Date()).isEmpty)
    }
}
