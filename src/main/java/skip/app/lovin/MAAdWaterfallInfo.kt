/*
 * Wraps an SDK waterfall result as immutable values, replacing null strings with empty ones and
 * wrapping each network response.
 */
package skip.app.lovin

import com.applovin.mediation.MaxAdWaterfallInfo

import skip.foundation.TimeInterval
import skip.lib.Array
import skip.lib.SwiftProjecting

open class MAAdWaterfallInfo: SwiftProjecting {
    val loadedAd: MAAd?
    val name: String
    val testName: String
    val networkResponses: Array<MANetworkResponseInfo>
    val latency: Double

    @Suppress("NAME_SHADOWING")
    internal constructor(maxAdWaterfallInfo: MaxAdWaterfallInfo, parentAd: MAAd? = null) {
        // A parent ad passed in is reused as the loaded ad, so no second wrapper is built for it;
        // otherwise the SDK's loaded ad, if any, is wrapped.
        if (parentAd != null) {
            loadedAd = parentAd
        } else {
            val maxLoadedAd = maxAdWaterfallInfo.loadedAd
            if (maxLoadedAd != null) {
                loadedAd = MAAd(maxLoadedAd)
            } else {
                loadedAd = null
            }
        }
        name = maxAdWaterfallInfo.name ?: ""
        testName = maxAdWaterfallInfo.testName ?: ""
        // A null response list or a null element throws through the non-null assertions.
        networkResponses = Array(maxAdWaterfallInfo.networkResponses!!).map { MANetworkResponseInfo(it!!) }
        // Milliseconds become seconds: 250 ms gives 0.25.
        latency = TimeInterval(maxAdWaterfallInfo.latencyMillis) / 1000.0
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object: CompanionClass() {
    }
    open class CompanionClass {
    }
}
