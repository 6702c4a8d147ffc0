/*
 * Lists the catalog sort orders and maps each one to a display string in both directions. rawValue
 * gives the string, and the companion's init parses it back or returns null for any unknown text.
 * allCases fixes the order in which cases are listed. id returns the case itself, so the enum can
 * key identity-based lists, and descriptor gives the word for the chosen direction.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/**
 * Sort orders, identified by their display names.
 */
enum class SortOrder : CaseIterable, Identifiable<SortOrder>, RawRepresentable<String> {
    bestselling,
    rating,
    releaseDate,
    title,
    price,
    wordCount,
    numRatings,
    bestMatch;

    companion object : CaseIterableCompanion<SortOrder> {
        /**
         * A new case must be added here too, or it will be missing from any list built from
         * allCases.
         */
        override val allCases: Array<SortOrder>
            get() = arrayOf(bestselling, rating, releaseDate, title, price, wordCount, numRatings, bestMatch)

        /**
         * Matching is exact and case-sensitive, so "Word Count" gives wordCount, while "word
         * count" or "WordCount" give null.
         */
        fun init(rawValue: String): SortOrder? {
            when (rawValue) {
                "Bestselling" -> return bestselling
                "Rating" -> return rating
                "Release Date" -> return releaseDate
                "Title" -> return title
                "Price" -> return price
                "Word Count" -> return wordCount
                "Num Ratings" -> return numRatings
                "Best Match" -> return bestMatch
                else -> return null
            }
        }
    }

    override val id: SortOrder
        get() = this

    /**
     * These strings must stay the exact inverse of init, or a value will not survive the trip from
     * rawValue back through init.
     */
    override val rawValue: String
        get() {
            when (this) {
                SortOrder.bestselling -> return "Bestselling"
                SortOrder.rating -> return "Rating"
                SortOrder.releaseDate -> return "Release Date"
                SortOrder.title -> return "Title"
                SortOrder.price -> return "Price"
                SortOrder.wordCount -> return "Word Count"
                SortOrder.numRatings -> return "Num Ratings"
                SortOrder.bestMatch -> return "Best Match"
            }
        }

    /** Human-readable sort-order description. Returns the descriptor for this sort order and whether
     * the user-selected direction is `reversed`. E.g. `releaseDate.descriptor(reversed: false)` → "newest";
     * with reversed == true → "oldest". */
    internal fun descriptor(reversed: Boolean): String {
        // Several orders share a word pair: bestselling, rating and bestMatch all give best/worst,
        // and price, wordCount and numRatings all give high/low, so the word alone does not
        // identify the order.
        when (this) {
            SortOrder.bestselling -> return if (reversed) "worst" else "best"
            SortOrder.rating -> return if (reversed) "worst" else "best"
            SortOrder.releaseDate -> return if (reversed) "oldest" else "newest"
            SortOrder.title -> return if (reversed) "A to Z" else "Z to A"
            SortOrder.price -> return if (reversed) "low" else "high"
            SortOrder.wordCount -> return if (reversed) "low" else "high"
            SortOrder.numRatings -> return if (reversed) "low" else "high"
            SortOrder.bestMatch -> return if (reversed) "worst" else "best"
        }
    }
}
