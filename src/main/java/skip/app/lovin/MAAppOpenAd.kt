/*
 * Wraps an SDK app open ad, forwarding loading, readiness checks, extra parameters and showing to
 * it. One listener adapter, constructed with this wrapper, is registered for all five SDK listener
 * kinds, while the public delegate properties start null and are set by the caller. The ad unit
 * identifier is read from the SDK object on each access.
 */
package skip.app.lovin

import com.applovin.mediation.ads.MaxAppOpenAd

import skip.lib.SwiftProjecting

open class MAAppOpenAd: SwiftProjecting {
    @Suppress("NAME_SHADOWING")
    constructor(adUnitIdentifier: String) {
        ad = MaxAppOpenAd(adUnitIdentifier)
        val adapter = MaxAppOpenAdListenerAdapter(this)
        ad.setListener(adapter)
        ad.setRevenueListener(adapter)
        ad.setRequestListener(adapter)
        ad.setAdReviewListener(adapter)
        ad.setExpirationListener(adapter)
    }
    open var requestDelegate: MAAdRequestDelegate? = null
    open var revenueDelegate: MAAdRevenueDelegate? = null
    open var adReviewDelegate: MAAdReviewDelegate? = null
    open var expirationDelegate: MAAdExpirationDelegate? = null
    open var delegate: MAAdDelegate? = null

    open val adUnitIdentifier: String
        get() = ad.adUnitId

    open fun isReady(): Boolean {
        return ad.isReady
    }

    open fun load() {
        ad.loadAd()
    }

    open fun setExtraParameter(forKey: String, value: String?) {
        ad.setExtraParameter(forKey, value)
    }

    open fun setLocalExtraParameter(forKey: String, value: Any?) {
        ad.setLocalExtraParameter(forKey, value)
    }

    /**
     * Picks the SDK overload by which arguments are non-null: both give the two-argument call,
     * placement alone gives the one-argument call, and anything else gives the no-argument call.
     */
    open fun show(forPlacement: String? = null, customData: String? = null) {
        if (forPlacement != null && customData != null) {
            ad.showAd(forPlacement, customData)
            return
        }
        if (forPlacement != null) {
            ad.showAd(forPlacement)
            return
        }
        ad.showAd()
    }

    /**
     * Created once in the constructor and never replaced.
     */
    private val ad: MaxAppOpenAd

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object: CompanionClass() {
    }
    open class CompanionClass {
    }
}
