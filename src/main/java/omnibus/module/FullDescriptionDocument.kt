/*
 * Holds a decoded record made of an unsigned last-modified value and a description string, and
 * exposes the value through LastModifiedShape. The Decoder constructor and encode both use the
 * same two CodingKeys, so output from encode can be read back through the companion's init.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class FullDescriptionDocument: LastModifiedShape {
    override val lastmod: ULong
    internal val description: String

    /**
     * Outside code cannot call this directly, so instances come only from decoding.
     */
    private constructor(lastmod: ULong, description: String) {
        this.lastmod = lastmod
        this.description = description
    }

    /**
     * If either decode throws, construction fails and no partial instance is returned.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.lastmod = container.decode(ULong::class, forKey = CodingKeys.lastmod)
        this.description = container.decode(String::class, forKey = CodingKeys.description_)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(lastmod, forKey = CodingKeys.lastmod)
        container.encode(description, forKey = CodingKeys.description_)
    }

    /**
     * The raw value is the key text, so the description_ case reads and writes "description".
     */
    enum class CodingKeys(override val rawValue: kotlin.String, @Suppress("UNUSED_PARAMETER") unusedp: kotlin.Nothing? = null) : CodingKey, RawRepresentable<kotlin.String> {
        lastmod("lastmod"),
        description_("description");

        /**
         * Each override forwards to CodingKey's default implementation.
         */
        override val description: String
            get() = super<CodingKey>.description

        override val debugDescription: String
            get() = super<CodingKey>.debugDescription

        override val intValue: Int?
            get() = super<CodingKey>.intValue

        override val stringValue: String?
            get() = super<CodingKey>.stringValue

        companion object {
            /**
             * Matches raw values exactly, so any other string gives null, including a case name
             * like "description_".
             */
            fun init(rawValue: kotlin.String): CodingKeys? {
                return when (rawValue) {
                    "lastmod" -> CodingKeys.lastmod
                    "description" -> CodingKeys.description_
                    else -> null
                }
            }
        }
    }

    /**
     * Generic decoding code builds the type through init(from:).
     */
    companion object: DecodableCompanion<FullDescriptionDocument> {
        override fun init(from: Decoder): FullDescriptionDocument = FullDescriptionDocument(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
