// Stand-in for the Skip framework's skip.app.lovin ads entry points (AppLovin MAX; no registry serves
// Skip): no ad network is reached. An interstitial "loads" at once and, when shown, reports that it was
// displayed and hidden, all on the main thread.
package skip.app.lovin

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import skip.foundation.LogMessage
import skip.foundation.SkipLogger

class SkipAppLovin private constructor() {
    var sdkKey: String? = null
        private set

    fun initialize(sdkKey: String) {
        this.sdkKey = sdkKey
        logger.info(LogMessage("SkipAppLovin.initialize (stand-in) consent=${ALPrivacySettings.hasUserConsent} doNotSell=${ALPrivacySettings.doNotSell}"))
    }

    companion object {
        internal val logger = SkipLogger(subsystem = "skip.app.lovin", category = "SkipAppLovin")
        val current = SkipAppLovin()
    }
}

object ALPrivacySettings {
    var hasUserConsent: Boolean = false
    var doNotSell: Boolean = false
}

class MAAd internal constructor(val adUnitIdentifier: String, val networkName: String) {
    internal constructor(maxAd: MaxAd) : this(maxAd.adUnitId, maxAd.networkName ?: "")

    override fun toString(): String = "MAAd($adUnitIdentifier, $networkName)"
}

class MANetworkResponseInfo internal constructor(private val maxNetworkResponseInfo: MaxNetworkResponseInfo) {
    override fun toString(): String = maxNetworkResponseInfo.toString()
}

interface MAAdDelegate {
    fun didLoad(ad: MAAd)
    fun didFailToLoadAd(forAdUnitIdentifier: String, withError: MAError)
    fun didDisplay(ad: MAAd)
    fun didClick(ad: MAAd)
    fun didHide(ad: MAAd)
    fun didFail(toDisplay: MAAd, withError: MAError)
}

class MAInterstitialAd(val adUnitIdentifier: String) {
    var delegate: MAAdDelegate? = null
    private var loaded: MAAd? = null
    private val main = Handler(Looper.getMainLooper())

    val isReady: Boolean
        get() = loaded != null

    fun load() {
        main.post {
            val ad = MAAd(adUnitIdentifier, "standin")
            loaded = ad
            delegate?.didLoad(ad)
        }
    }

    fun show(forPlacement: String? = null) {
        val ad = loaded
        SkipAppLovin.logger.info(LogMessage("MAInterstitialAd.show $adUnitIdentifier placement=$forPlacement ready=${ad != null}"))
        if (ad == null) return
        loaded = null
        shownPlacements.add(forPlacement)
        // Display and hide are reported back to back, without waiting for a user to close the ad
        // as a real interstitial does.
        main.post {
            delegate?.didDisplay(ad)
            delegate?.didHide(ad)
        }
    }

    companion object {
        /// The placements of every interstitial shown in this process, in order.
        val shownPlacements: MutableList<String?> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
