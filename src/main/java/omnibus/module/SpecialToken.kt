/*
 * Enumerates the four special tokens and gives each one two strings: a lowercase rawValue that the
 * companion's init parses back, and a capitalized displayName for showing to users. init accepts
 * only the exact lowercase raw strings and returns null for anything else, so a display name such
 * as "Free" does not parse.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/** Special tokens, with their raw and display names. */
enum class SpecialToken : CaseIterable, RawRepresentable<String> {
    free,
    purchased,
    favorites,
    downloaded;

    companion object : CaseIterableCompanion<SpecialToken> {
        /**
         * A new case must be added here as well as to both string mappings.
         */
        override val allCases: Array<SpecialToken>
            get() = arrayOf(free, purchased, favorites, downloaded)

        fun init(rawValue: String): SpecialToken? {
            when (rawValue) {
                "free" -> return free
                "purchased" -> return purchased
                "favorites" -> return favorites
                "downloaded" -> return downloaded
                else -> return null
            }
        }
    }

    override val rawValue: String
        get() {
            when (this) {
                SpecialToken.free -> return "free"
                SpecialToken.purchased -> return "purchased"
                SpecialToken.favorites -> return "favorites"
                SpecialToken.downloaded -> return "downloaded"
            }
        }

    /**
     * Display names are output only, and nothing here maps them back to a case.
     */
    internal val displayName: String
        get() {
            when (this) {
                SpecialToken.free -> return "Free"
                SpecialToken.purchased -> return "Purchased"
                SpecialToken.favorites -> return "Favorites"
                SpecialToken.downloaded -> return "Downloaded"
            }
        }
}
