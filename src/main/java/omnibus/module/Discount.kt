/*
 * Holds a discount: a required end date, a whole-number percent and an optional start date. It can
 * be encoded and decoded under the keys "end", "percent" and "start". Encoding skips a missing
 * start, and decoding leaves start null when that key is absent. The companion lets generic
 * decoding build a Discount through the decoder constructor.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.sref

class Discount : Codable {
    internal val end: Date
    internal val percent: Int
    internal val start: Date?

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : CodingKey, RawRepresentable<String> {
        end("end"),
        percent("percent"),
        start("start");

        companion object {
            /**
             * Any raw value other than the three key names yields null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "end" -> CodingKeys.end
                    "percent" -> CodingKeys.percent
                    "start" -> CodingKeys.start
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(end, forKey = CodingKeys.end)
        container.encode(percent, forKey = CodingKeys.percent)
        // With a null start, the encoded form has only "end" and "percent".
        container.encodeIfPresent(start, forKey = CodingKeys.start)
    }

    constructor(end: Date, percent: Int, start: Date? = null) {
        this.end = end.sref()
        this.percent = percent
        this.start = start.sref()
    }

    companion object : DecodableCompanion<Discount> {
        override fun init(from: Decoder): Discount = Discount(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Here end and percent are required, so input lacking either key fails to decode, while
        // start may be omitted.
        this.end = container.decode(Date::class, forKey = CodingKeys.end)
        this.percent = container.decode(Int::class, forKey = CodingKeys.percent)
        this.start = container.decodeIfPresent(Date::class, forKey = CodingKeys.start)
    }
}
