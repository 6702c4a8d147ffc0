package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import skip.oslog.store.OSLogStore

/** The game's saves: storage messages keep values in the KeyValueStore. */
class GameSavesTest: GameScreenTest() {
    @Test
    fun aStoredValueIsReadBackAndOutlastsTheStore() {
        val webView = play()
        // A harmless mistake first: a body that is not JSON is logged and dropped.
        bridge(webView).postMessage("choicescript", "storageset PSclockwork-tidesPSstate")
        assertTrue(OSLogStore(OSLogStore.Scope.currentProcessIdentifier).getEntries().any { it.composedMessage == "Unparsable message choicescript storageset PSclockwork-tidesPSstate" })
        // The text after the space is stored as sent, still percent-encoded.
        send(webView, """["storageset","PSclockwork-tidesPSstate saved%20state"]""")
        // The answer passes the stored text through decodeURIComponent, so the page gets the space
        // back.
        send(webView, """["storageget","PSclockwork-tidesPSstate n1"]""", """window['n1'](decodeURIComponent("saved%20state"))""")
        // A new store on the same database, as after a restart of the app.
        assertEquals("saved%20state", await { KeyValueStore().value("PSclockwork-tidesPSstate") })
    }
}
