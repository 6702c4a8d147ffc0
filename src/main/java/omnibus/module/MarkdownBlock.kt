/*
 * Models a markdown block as either a paragraph of text or an unordered list of item strings. Each
 * case has value equality and a content-based string id.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.hashValue
import skip.lib.joined

sealed class MarkdownBlock: Identifiable<String> {
    /**
     * The id comes from a hash of the content, so blocks with identical content share an id. For
     * example, two paragraphs with the same text both get the same "p-" id.
     */
    override val id: String
        get() = when (this) {
        is MarkdownBlock.ParagraphCase -> "p-" + associated0.hashValue
        is MarkdownBlock.UnorderedListCase -> "ul-" + associated0.joined().hashValue
    }

    class ParagraphCase(val associated0: String): MarkdownBlock() {
        override fun equals(other: Any?): Boolean {
            if (other !is MarkdownBlock.ParagraphCase) return false
            return associated0 == other.associated0
        }
        /**
         * The hash uses only the associated value that equals compares, so equal blocks always
         * hash equal.
         */
        override fun hashCode(): Int = Hasher.combine(1, associated0)
    }
    class UnorderedListCase(val associated0: Array<String>): MarkdownBlock() {
        override fun equals(other: Any?): Boolean {
            if (other !is MarkdownBlock.UnorderedListCase) return false
            return associated0 == other.associated0
        }
        override fun hashCode(): Int = Hasher.combine(1, associated0)
    }

    companion object {
        fun paragraph(associated0: String): MarkdownBlock = ParagraphCase(associated0)
        fun unorderedList(associated0: Array<String>): MarkdownBlock = UnorderedListCase(associated0)
    }
}
