/*
 * Checks that interstitialAdFor gives an ad for a game without the ad-free purchase, and that
 * showing it records the game's id as the placement. Once the ad-free entitlement is loaded, it
 * gives null even when handed the existing ad.
 */
package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import skip.app.lovin.MAInterstitialAd
import skip.marketplace.Marketplace

/** The interstitial that Play hands the game screen, and the ad-free purchase that stops it. */
class InterstitialAdTest: AppModelTest() {
    @Test
    fun anAdFreePurchaseStopsTheInterstitial() {
        val purchases = Purchases(Games())
        val game = Games().allGames["salt-and-starlight"]!!
        val ad = interstitialAdFor(game, purchases, null)!!
        eventually { ad.interstitialAd.isReady }
        ad.show(game.gameId)
        assertEquals(listOf<String?>("salt-and-starlight"), MAInterstitialAd.shownPlacements.toList())

        Marketplace.current.testGrantEntitlement(game.adfreeIdentifier)
        await { purchases.loadPurchases() }
        assertNull(interstitialAdFor(game, purchases, ad))
    }
}
