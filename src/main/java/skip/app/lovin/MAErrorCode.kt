/*
 * Enumerates known SDK error codes, each tied to its integer raw value, with a lookup from raw
 * values and a native Swift projection hook.
 */
package skip.app.lovin

import skip.lib.RawRepresentable
import skip.lib.SwiftProjecting

enum class MAErrorCode(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : RawRepresentable<Int>, SwiftProjecting {
    /**
     * -1 is itself a listed value, so a raw -1 maps here directly.
     */
    unspecified(-1),
    noFill(204),
    adLoadFailed(-5001),
    invalidAdUnitIdentifier(-5603),
    networkError(-1000),
    networkTimeout(-1001),
    noNetwork(-1009),
    fullscreenAdAlreadyShowing(-23),
    fullscreenAdNotReady(-24),
    fullscreenAdInvalidViewController(-25);

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        /**
         * Lookup is by exact match on the listed values; any other integer, such as 0 or 500,
         * gives null, which MAError turns into unspecified.
         */
        fun init(rawValue: Int): MAErrorCode? {
            return when (rawValue) {
                -1 -> unspecified
                204 -> noFill
                -5001 -> adLoadFailed
                -5603 -> invalidAdUnitIdentifier
                -1000 -> networkError
                -1001 -> networkTimeout
                -1009 -> noNetwork
                -23 -> fullscreenAdAlreadyShowing
                -24 -> fullscreenAdNotReady
                -25 -> fullscreenAdInvalidViewController
                else -> null
            }
        }
    }
}
