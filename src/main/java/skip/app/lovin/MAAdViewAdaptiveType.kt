/*
 * Enumerates adaptive sizing modes for ad views, each backed by an integer raw value, with a
 * native Swift projection hook.
 */
package skip.app.lovin

import skip.lib.RawRepresentable
import skip.lib.SwiftProjecting

enum class MAAdViewAdaptiveType(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : RawRepresentable<Int>, SwiftProjecting {
    none(0),
    anchored(1),
    inline_(2);

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        /**
         * Maps a raw value back to its case; any value outside 0 to 2 gives null.
         */
        fun init(rawValue: Int): MAAdViewAdaptiveType? {
            return when (rawValue) {
                0 -> none
                1 -> anchored
                2 -> inline_
                else -> null
            }
        }
    }
}
