/*
 * A search term paired with its kind. id lowercases the text, but equals and hashCode compare it
 * exactly, so "Drama" and "drama" tokens are unequal yet share one id.
 */
package omnibus.module

import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.lowercased

class SearchToken: Identifiable<String> {
    internal val text: String
    internal val type: SearchType

    constructor(text: String, type: SearchType) {
        this.text = text
        this.type = type
    }

    // Case-insensitive on the text
    override val id: String
        get() = "${type}:${text.lowercased()}"

    override fun equals(other: Any?): Boolean {
        if (other !is SearchToken) {
            return false
        }
        return text == other.text && type == other.type
    }

    /**
     * Hashes exactly the two fields equals compares, so equal tokens hash equally.
     */
    override fun hashCode(): Int {
        var result = 1
        result = Hasher.combine(result, text)
        result = Hasher.combine(result, type)
        return result
    }
}
