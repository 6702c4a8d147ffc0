/*
 * Five heat levels stored as the integers 1 to 5, each with a text description and a second
 * display label. Encoding writes the bare integer, and decoding reads one integer and maps it back
 * through the companion's init, so both directions rely on the same numbering. Unknown integers
 * fail decoding with an error rather than falling back to a default level.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

enum class HeatLevel(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : Codable, CaseIterable, RawRepresentable<Int> {
    sweet(1),
    intimate(2),
    sensual(3),
    explicit(4),
    erotica(5);

    /**
     * Only rawValue is written, so an encoded sensual appears as the number 3, not as its case
     * name.
     */
    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(rawValue)
    }

    internal val description: String
        get() {
            return when (this) {
                sweet -> "Mild, Sweet"
                intimate -> "Medium, Intimate"
                sensual -> "Spicy, Sensual"
                explicit -> "Hot, Explicit"
                erotica -> "Extra-hot, Erotica"
            }
        }

    /// Visual way to display the description
    internal val genre: String
        get() {
            return when (this) {
                sweet -> "\ud83c\udf36\ufe0f Mild"
                intimate -> "\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f Medium"
                sensual -> "\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f Spicy"
                explicit -> "\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f Hot"
                erotica -> "\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f\ud83c\udf36\ufe0f Extra-hot"
            }
        }

    /**
     * String conversion shows the description, for example "Hot, Explicit" for explicit.
     */
    override fun toString(): String {
        return this.description
    }

    companion object: CaseIterableCompanion<HeatLevel>, DecodableCompanion<HeatLevel> {

        override val allCases: Array<HeatLevel>
            get() = arrayOf(sweet, intimate, sensual, explicit, erotica)

        /**
         * Any integer outside 1 to 5, such as 0 or 6, yields null.
         */
        fun init(rawValue: Int): HeatLevel? {
            return when (rawValue) {
                1 -> HeatLevel.sweet
                2 -> HeatLevel.intimate
                3 -> HeatLevel.sensual
                4 -> HeatLevel.explicit
                5 -> HeatLevel.erotica
                else -> null
            }
        }

        /**
         * Decodable entry point that forwards to the top-level HeatLevel(from:) function below.
         */
        override fun init(from: Decoder): HeatLevel = HeatLevel(from)
    }
}

/// Decodes a heat level from its raw integer value
internal fun HeatLevel(from: Decoder): HeatLevel {
    val container = from.singleValueContainer()
    val decoded = HeatLevel(container.decode(Int::class))
    // Integers outside 1 to 5 have no heat level and fail decoding with an error.
    if (decoded == null) {
        throw ErrorException(NullPointerException())
    }
    return decoded
}

/**
 * Top-level form of the companion's init, so HeatLevel(rawValue = 2) returns intimate and 9
 * returns null.
 */
internal fun HeatLevel(rawValue: Int): HeatLevel? = HeatLevel.init(rawValue = rawValue)
