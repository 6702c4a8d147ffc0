package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A game's achievements: registered by the page, unlocked by its events, reported back to it. */
class GameAchievementsTest: GameScreenTest() {
    @Test
    fun registeredAchievementsUnlockFromTheGamesEvents() {
        val webView = play()
        send(webView, """["registerachievements",{"lighthouse":20,"tide":10}]""")
        send(webView, """["trackevent",{"name":"unlock_achievement","params":{"achievement_id":"clockwork-tides.lighthouse"}}]""")
        // The event's id carries the game prefix, but the callback lists the bare name; tide,
        // never unlocked, is absent.
        send(webView, """["checkachievements"]""", "checkAchievementCallback(['lighthouse'])")
    }
}
