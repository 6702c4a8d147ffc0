/*
 * Reads and writes one rating as a keyed pair, average and count. The companion lets generic
 * decoding construct it, and zeroRatings gives callers a value to use when a game has no entry.
 */
package omnibus.module

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/// One game's entry in ratings.json: the average rating and how many ratings it has.
class GameRating: Codable {
    internal val average: Double
    internal val count: Int

    constructor(average: Double, count: Int) {
        this.average = average
        this.count = count
    }

    /**
     * The raw values are the JSON key names, so changing one stops the matching field from being
     * read or written.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        average("average"),
        count("count");
    }

    /**
     * Both keys are required; count must decode as an integer.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.average = container.decode(Double::class, forKey = CodingKeys.average)
        this.count = container.decode(Int::class, forKey = CodingKeys.count)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(average, forKey = CodingKeys.average)
        container.encode(count, forKey = CodingKeys.count)
    }

    companion object: DecodableCompanion<GameRating> {
        /// Stands in for a game that has no ratings yet.
        val zeroRatings = GameRating(average = 0.0, count = 0)

        /**
         * This is the entry point that generic decoding code calls to build a GameRating.
         */
        override fun init(from: Decoder): GameRating = GameRating(from = from)
    }
}
