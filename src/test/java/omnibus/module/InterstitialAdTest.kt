package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import skip.app.lovin.MAInterstitialAd
import skip.marketplace.Marketplace
import skip.ui.Binding
import skip.ui.NavigationPath

/** The interstitial of a game's detail page and the ad-free purchase that stops it. */
class InterstitialAdTest: AppModelTest() {
    @Test
    fun anAdFreePurchaseStopsTheInterstitial() {
        val purchases = Purchases(Games())
        val game = Games().allGames["salt-and-starlight"]!!
        val view = GameDetailView(game, { }, Binding({ NavigationPath() }, { }))
        view.purchases = purchases
        val ad = view.refreshInterstitialAd(null)!!
        eventually { ad.interstitialAd.isReady }
        ad.show(game.gameId)
        assertEquals(listOf<String?>("salt-and-starlight"), MAInterstitialAd.shownPlacements.toList())

        Marketplace.current.testGrantEntitlement(game.adfreeIdentifier)
        await { purchases.loadPurchases() }
        assertNull(view.refreshInterstitialAd(ad))
    }
}
