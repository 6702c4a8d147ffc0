/*
 * Checks how Purchases merges Play entitlements with the web account's purchases. With a signed-in
 * cookie both sources combine, and a Play-only purchase goes to the server as a receipt. With no
 * sign-in, nothing is granted. A cookie the server rejects clears the sign-in and the overrides.
 */
package omnibus.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import skip.foundation.UserDefaults
import skip.keychain.Keychain
import skip.marketplace.Marketplace

/** What the user owns: the Play entitlements and the web account's purchases together. */
class PurchasesTest: AppModelTest() {
    /**
     * Sign-in state is the login name in UserDefaults plus the cookie in the keychain; the tests
     * vary only the cookie.
     */
    private fun signIn(cookie: String) {
        UserDefaults.standard.set("reader", forKey = AppStorageKeys.login)
        Keychain.shared.set(cookie, forKey = KeychainKeys.loginCookie)
    }

    @Test
    fun entitlementsAndWebPurchasesCombine() {
        val purchases = Purchases(Games())
        Marketplace.current.testGrantEntitlement("velvet-court.fullgame")
        signIn("standin-cookie")
        await { purchases.loadPurchases() }
        // velvet-court.fullgame comes from the Play grant, and lantern-keeper.adfree comes from
        // the web account.
        assertEquals(setOf("velvet-court.fullgame", "lantern-keeper.adfree"), purchases.purchases.toSet())
        // The Play purchase that the web account does not list yet goes to the server as a receipt, and the account
        // lists it afterwards.
        assertEquals(listOf("velvet-court.fullgame"), server.receipts.map { it["product_id"] })
        assertTrue(purchases.purchaseOverrides.contains("velvet-court.fullgame"))
        assertNotNull(purchases.loadFinishedAt)
    }

    @Test
    fun unpaidStandInGrantsNothing() {
        val purchases = Purchases(Games())
        await { purchases.loadPurchases() }
        assertTrue(purchases.purchases.isEmpty)
        assertTrue(server.receipts.isEmpty())
    }

    @Test
    fun aRejectedCookieSignsOut() {
        val purchases = Purchases(Games())
        signIn("expired-cookie")
        purchases.purchaseOverrides = skip.lib.setOf("lantern-reborn.adfree")
        await { purchases.loadPurchases() }
        // Sign-out leaves the login as an empty string, while the cookie is removed from the
        // keychain.
        assertEquals("", UserDefaults.standard.string(forKey = AppStorageKeys.login))
        assertEquals(null, Keychain.shared.string(forKey = KeychainKeys.loginCookie))
        assertTrue(purchases.purchaseOverrides.isEmpty)
        assertFalse(purchases.purchasesLoadFetchErrors.isEmpty)
    }
}
