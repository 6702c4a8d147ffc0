/*
 * Decodes and encodes a stories document with two keys, "lastmod" and "stories", using the
 * CodingKeys enum to name them. Decoding goes through the companion's init, which calls the
 * Decoder constructor. Encoding writes the same two keys back, so a round trip keeps both fields.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.sref

/// Decoded stories document: the list of stories and its last-modified stamp.
internal class StoriesDocument: LastModifiedShape {
    override val lastmod: ULong
    internal val stories: Array<Story>

    private constructor(lastmod: ULong, stories: Array<Story>) {
        this.lastmod = lastmod
        this.stories = stories.sref()
    }

    /**
     * Reads lastmod first, then reads the nested stories array one element at a time until the
     * container reports it is at its end. An empty array gives no stories, and any error raised by
     * a container call propagates out of this constructor.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.lastmod = container.decode(ULong::class, forKey = CodingKeys.lastmod)
        var storiesArrayContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.stories)
        val storiesList = mutableListOf<Story>()
        while (true) {
            if (storiesArrayContainer.isAtEnd) break
            val storiesArray = storiesArrayContainer.decode(Story::class)
            storiesList.add(storiesArray)
        }
        this.stories = Array(storiesList, true)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(lastmod, forKey = CodingKeys.lastmod)
        container.encode(stories, forKey = CodingKeys.stories)
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        lastmod("lastmod"),
        stories("stories");

        companion object {
            /**
             * Maps a raw key string to its case and returns null for any name other than the two
             * listed keys.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "lastmod" -> CodingKeys.lastmod
                    "stories" -> CodingKeys.stories
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<StoriesDocument> {

        override fun init(from: Decoder): StoriesDocument = StoriesDocument(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
