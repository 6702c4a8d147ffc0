/*
 * Reads and writes a document holding a modification stamp and a dictionary of game ratings
 * through the skip.lib coding interfaces. Decoding pulls both values from a keyed container built
 * on CodingKeys, and encoding writes them back under the same two keys. A second constructor
 * builds the document directly from values and stores the sref() of the given ratings.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.sref

class GameRatingsDocument: LastModifiedShape {
    override val lastmod: ULong
    internal val ratings: Dictionary<String, GameRating>

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        lastmod("lastmod"),
        ratings("ratings");

        companion object {
            /**
             * Maps a raw key string to its case and returns null for any string other than the two
             * key names.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "lastmod" -> CodingKeys.lastmod
                    "ratings" -> CodingKeys.ratings
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<GameRatingsDocument> {
        override fun init(from: Decoder): GameRatingsDocument = GameRatingsDocument(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    constructor(from: Decoder) {
        val values = from.container(keyedBy = CodingKeys::class)
        this.lastmod = values.decode(ULong::class, forKey = CodingKeys.lastmod)
        // Ratings are keyed by game id
        this.ratings = values.decode(Dictionary::class, String::class, GameRating::class, forKey = CodingKeys.ratings)
    }

    override fun encode(to: Encoder) {
        val values = to.container(keyedBy = CodingKeys::class)
        values.encode(this.lastmod, forKey = CodingKeys.lastmod)
        // The ratings go through encodeAsDictionary, matching the Dictionary, String and
        // GameRating types that the decoding constructor reads back.
        values.encodeAsDictionary(ratings, forKey = CodingKeys.ratings)
    }

    constructor(lastmod: ULong, ratings: Dictionary<String, GameRating>) {
        this.lastmod = lastmod
        this.ratings = ratings.sref()
    }
}
