package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import skip.foundation.Data
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.lib.Tuple2
import java.io.File

/** Downloading a game from the stand-in server into the precache phases, and clearing it. */
class PrecacheTest: AppModelTest() {
    /**
     * A getter, so each use builds a fresh Games and looks the game up again.
     */
    private val game get() = Games().allGames["clockwork-tides"]!!
    /**
     * The folder of one game in a given phase; for example, phase("active") is
     * choicescript-active/clockwork-tides under application support.
     */
    private fun phase(name: String) = File(URL.applicationSupportDirectory.path, "choicescript-$name/clockwork-tides")

    @Test
    fun aDownloadBecomesTheActiveCacheAndClearingRemovesIt() {
        await { PrecacheController.precacheGame(game, "<beta-password>") }
        assertTrue(File(phase("waiting"), "scenes/engine_room.txt").exists())
        assertTrue(PrecacheController.activate("clockwork-tides"))
        for (file in listOf("index.html", "mygame.js", "serviceworker.js", "cache-version.txt", "scenes/startup.txt", "scenes/engine_room.txt")) {
            // length is 0 for a missing file, so this one check covers both presence and content.
            assertTrue(file, File(phase("active"), file).length() > 0)
        }
        assertEquals(setOf("clockwork-tides"), PrecacheController.allCachedGameIds().toSet())
        PrecacheController.removeCachedGameFromAllPhases("clockwork-tides")
        assertFalse(phase("active").exists())
        assertTrue(PrecacheController.allCachedGameIds().isEmpty)
    }

    @Test
    fun aFileThatFailsItsHashFailsTheDownload() {
        // A session that hands back a changed scene, as a broken transfer would.
        val corrupting = object: _URLSession {
            val inner = _URLSessionDefault()
            override suspend fun data(from: URL) = data(URLRequest(url = from))
            override suspend fun data(for_: URLRequest): Tuple2<Data, URLResponse> {
                val (data, response) = inner.data(for_)
                // Only engine_room.txt is replaced; every other response passes through unchanged.
                return Tuple2(if (for_.url!!.path.endsWith("engine_room.txt")) Data("changed".toByteArray()) else data, response)
            }
        }
        val failure = runCatching { await { PrecacheController.precacheGame(game, "<beta-password>", corrupting) } }.exceptionOrNull()
        assertTrue(failure.toString(), failure is PrecacheError)
        // A failed hash check must leave no waiting folder behind.
        assertFalse(phase("waiting").exists())
        assertFalse(PrecacheController.activate("clockwork-tides"))
    }
}
