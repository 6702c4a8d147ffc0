/*
 * Loads an interstitial ad on construction, acts as its delegate, and reloads after each hide,
 * display failure or load failure, so an ad is usually ready when show is called. Each callback
 * hops to the main actor before touching retryAttempt or reloading. Load failures back off
 * exponentially, and a successful load resets the count.
 */
package omnibus.module

import skip.app.lovin.MAAd
import skip.app.lovin.MAAdDelegate
import skip.app.lovin.MAError
import skip.app.lovin.MAInterstitialAd
import skip.lib.Duration
import skip.lib.Task
import skip.lib.min
import skip.lib.pow

open class InterstitialAd: MAAdDelegate {
    internal open var retryAttempt: Double = 0.0
    internal val interstitialAd: MAInterstitialAd

    constructor() {
        this.interstitialAd = MAInterstitialAd(Company.current.appLovinInterstitialIdentifier)
        // The delegate is set before the first load so that its result reaches didLoad or
        // didFailToLoadAd.
        this.interstitialAd.delegate = this
        this.interstitialAd.load()
    }

    override fun didLoad(ad: MAAd) {
        Task(isMainActor = true) {
            this.retryAttempt = 0.0
        }
    }

    override fun didFailToLoadAd(forAdUnitIdentifier: String, withError: MAError) {
        Task(isMainActor = true) {
            // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
            this.retryAttempt += 1.0
            // The delay is 2 to the power min(6, attempts), so the first failure waits 2 s, the
            // third 8 s, and the sixth onward 64 s.
            val delaySec = pow(2.0, min(6.0, this.retryAttempt))
            try {
                Task.sleep(Duration.seconds(delaySec));
            }catch (e: Throwable) {
            }

            this.interstitialAd.load()
        }
    }

    override fun didDisplay(ad: MAAd) {

    }

    override fun didClick(ad: MAAd) {

    }

    override fun didHide(ad: MAAd) {
        Task(isMainActor = true) {
            // Interstitial ad is hidden. Pre-load the next ad
            this.interstitialAd.load()
        }
    }

    override fun didFail(toDisplay: MAAd, withError: MAError) {
        Task(isMainActor = true) {
            // Interstitial ad failed to display. Load the next ad
            this.interstitialAd.load()
        }
    }

    companion object: CompanionClass() {
    }

    open class CompanionClass {
    }

    open fun show(forPlacement: String) {
        this.interstitialAd.show(forPlacement)
    }

}
