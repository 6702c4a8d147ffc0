package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Play on the detail page downloads the game and opens the game screen at its served start page. */
class PlayTest: GameScreenTest() {
    @Test
    fun playOpensTheGameScreenAtTheServedStartPage() {
        val webView = play()
        val startUrl = shadowOf(webView).lastLoadedUrl
        assertEquals("https://www.lanrador.com/assets/index.html", startUrl)
        // Robolectric's WebView fetches nothing, so the client's interceptor is asked for the page
        // directly.
        val page = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(startUrl))!!
        val html = page.data.readBytes().toString(Charsets.UTF_8)
        // The page must carry the game's title and a call into the Android bridge.
        assertTrue(html, html.contains("<title>Clockwork Tides</title>") && html.contains("skipWebAndroidMessageHandler.postMessage"))
        val scene = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request("https://www.lanrador.com/assets/scenes/engine_room.txt"))!!
        // The served scene must match the server's own file exactly, read as UTF-8 text.
        assertEquals(java.io.File("stubs/server/data/games/clockwork-tides/scenes/engine_room.txt").readText(), scene.data.readBytes().toString(Charsets.UTF_8))
    }
}
