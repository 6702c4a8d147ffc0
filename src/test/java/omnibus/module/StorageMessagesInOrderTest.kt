/*
 * Posts 21 ChoiceScript bridge messages to the game page's web view: five set-then-remove pairs,
 * ten sets of one state key, and a final get answered through the n1 callback. It then checks
 * three things: the get saw the last set, the saved games hold only the state key with save10, and
 * the removed keys read back null from the key-value store.
 */
package omnibus.module

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import skip.game.services.GKLocalPlayer
import skip.game.services.SkipGameServices

/** Quick storage messages of the game page take effect in the order sent, in the store and in the saved games alike. */
class StorageMessagesInOrderTest: GameScreenTest() {
    @Test
    fun quickStorageMessagesTakeEffectInTheOrderSent() {
        SkipGameServices.shared.testSignIn()
        val webView = play()
        val messages = (1..5).flatMap { listOf("storageset PSclockwork-tidesPSkey$it v$it", "storagerem PSclockwork-tidesPSkey$it") } +
            (1..10).map { "storageset PSclockwork-tidesPSstate save$it" } + "storageget PSclockwork-tidesPSstate n1"
        messages.forEach { bridge(webView).postMessage("choicescript", org.json.JSONArray(it.split(" ", limit = 2)).toString()) }
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each round, until the
        // reply to the get has been evaluated in the web view.
        repeat(500) { if (shadowOf(webView).lastEvaluatedJavascript?.contains("window['n1']") != true) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("""window['n1'](decodeURIComponent("save10"))""", shadowOf(webView).lastEvaluatedJavascript)

        val savedGames = { runBlocking { GKLocalPlayer.local.fetchSavedGamesResolvingConflicts { _, game, _ -> game.loadData() }.toList().associate { it.name to String(it.loadData().platformValue) } } }
        waitFor("the last save in the saved games") { savedGames()["PSclockwork-tidesPSstate"] == "save10" }
        assertEquals(setOf("PSclockwork-tidesPSstate"), savedGames().keys.filter { it!!.startsWith("PSclockwork-tidesPS") }.toSet())
        assertEquals(List(5) { null }, (1..5).map { await { KeyValueStore().value("PSclockwork-tidesPSkey$it") } })
    }
}
