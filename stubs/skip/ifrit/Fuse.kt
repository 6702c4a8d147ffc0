// Stand-in for the Skip framework's skip.ifrit Fuse fuzzy search (no registry serves Skip).
package skip.ifrit

import skip.lib.Array

/// Marks a type whose values are searched through the properties that searchSync's transform gives.
interface Searchable

/// One searchable text and its weight: a heavier property counts more towards an item's score.
class FuseProp(val value: String, val weight: Double = 1.0)

/// One hit: the item's index in the searched array and its score, 0 for an exact match up to 1 for none.
class FuzzySrchResult(val index: Int, val score: Double) {
    override fun toString(): String = "FuzzySrchResult(index=$index, score=$score)"
}

/**
 * Approximate substring search: a pattern's score in a text is the fewest edits (Levenshtein) that
 * turn it into some substring of the text, over the pattern's length, plus a small penalty for how
 * far from the start the match ends. Items scoring above `threshold` are dropped.
 */
class Fuse(val threshold: Double = 0.6, val isCaseSensitive: Boolean = false) {

    fun <T> searchSync(text: String, items: Array<T>, transform: (T) -> Array<FuseProp>): Array<FuzzySrchResult> {
        val pattern = if (isCaseSensitive) text else text.lowercase()
        val results = mutableListOf<FuzzySrchResult>()
        if (pattern.isEmpty()) return Array(results)
        var index = 0
        for (item in items) {
            // Matching properties combine as a product of score^weight, so a heavier property
            // that matches well pulls the item's score down further.
            var combined: Double? = null
            for (prop in transform(item)) {
                val score = score(pattern, if (isCaseSensitive) prop.value else prop.value.lowercase())
                if (score <= threshold) {
                    combined = (combined ?: 1.0) * Math.pow(maxOf(score, 0.001), prop.weight)
                }
            }
            if (combined != null) {
                results.add(FuzzySrchResult(index, combined))
            }
            index += 1
        }
        results.sortWith(compareBy<FuzzySrchResult> { it.score }.thenBy { it.index })
        return Array(results)
    }

    /// Edits over pattern length for the best substring alignment, plus a start-distance penalty under 0.01.
    fun score(pattern: String, text: String): Double {
        val m = pattern.length
        if (m == 0) return 0.0
        var previous = IntArray(text.length + 1) // row 0: a match may start anywhere
        for (i in 1..m) {
            val current = IntArray(text.length + 1)
            current[0] = i
            for (j in 1..text.length) {
                val cost = if (pattern[i - 1] == text[j - 1]) 0 else 1
                current[j] = minOf(previous[j - 1] + cost, previous[j] + 1, current[j - 1] + 1)
            }
            previous = current
        }
        var errors = m
        var end = 0
        for (j in 0..text.length) {
            if (previous[j] < errors) {
                errors = previous[j]
                end = j
            }
        }
        val start = maxOf(0, end - m)
        return minOf(1.0, errors.toDouble() / m + 0.01 * start / (text.length + 1))
    }
}
