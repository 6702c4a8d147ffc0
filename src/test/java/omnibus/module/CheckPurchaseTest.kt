package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** checkpurchase answers owned for a game in its free period or bought, and not owned for an unpaid one. */
class CheckPurchaseTest: GameScreenTest() {
    @Test
    fun checkPurchaseAnswersOwnedForAFreeOrBoughtGameOnly() {
        // A game in its free period answers adfree true without any purchase.
        send(play("Salt and Starlight"), """["checkpurchase","adfree"]""", "billingSupported:true, adfree: true")
        // Back is pressed twice, each press given 500 ms, before the next game is opened.
        repeat(2) { compose.activity.onBackPressedDispatcher.onBackPressed(); compose.mainClock.advanceTimeBy(500) }
        val webView = play()
        send(webView, """["checkpurchase","adfree"]""", "billingSupported:true, adfree: false")
        skip.marketplace.Marketplace.current.testGrantEntitlement("clockwork-tides.adfree")
        // Reloading the bridge's purchases brings the granted entitlement in before the question
        // is asked again.
        await { bridge(webView).purchases.loadPurchases() }
        send(webView, """["checkpurchase","adfree"]""", "billingSupported:true, adfree: true")
    }
}
