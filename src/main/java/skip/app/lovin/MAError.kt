/*
 * Converts an SDK error into immutable values: a known error code, messages with nulls replaced by
 * empty strings, an optional wrapped waterfall and the latency in seconds. Its description lists
 * the code and messages only.
 */
package skip.app.lovin

import com.applovin.mediation.MaxError

import skip.foundation.TimeInterval
import skip.lib.SwiftProjecting

open class MAError: SwiftProjecting {
    val code: MAErrorCode
    val message: String
    val mediatedNetworkErrorCode: Int
    val mediatedNetworkErrorMessage: String
    val waterfall: MAAdWaterfallInfo?
    val requestLatency: Double

    @Suppress("NAME_SHADOWING")
    internal constructor(maxError: MaxError) {
        // Codes missing from MAErrorCode fall back to unspecified; for example 999 gives
        // unspecified, while 204 gives noFill.
        code = MAErrorCode(rawValue = maxError.code) ?: MAErrorCode.unspecified
        message = maxError.message ?: ""
        mediatedNetworkErrorCode = maxError.mediatedNetworkErrorCode
        mediatedNetworkErrorMessage = maxError.mediatedNetworkErrorMessage ?: ""
        val maxWaterfall = maxError.waterfall
        if (maxWaterfall != null) {
            waterfall = MAAdWaterfallInfo(maxAdWaterfallInfo = maxWaterfall)
        } else {
            waterfall = null
        }
        // Dividing by 1000.0 turns milliseconds into seconds, so 1200 becomes 1.2.
        requestLatency = TimeInterval(maxError.requestLatencyMillis) / 1000.0
    }

    open val description: String
        get() {
            return "MAError:" +
                " code=${code}," +
                " message=${message}," +
                " mediatedNetworkErrorCode=${mediatedNetworkErrorCode}," +
                " mediatedNetworkErrorMessage=${mediatedNetworkErrorMessage}"
        }

    /**
     * String conversion reuses description, so waterfall and latency never appear in it.
     */
    override fun toString(): String {
        return description
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object: CompanionClass() {
    }
    open class CompanionClass {
    }
}
