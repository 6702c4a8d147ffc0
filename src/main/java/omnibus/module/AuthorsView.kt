/*
 * Builds the authors line, and an optional additional-content line, as markdown with one link per
 * name. Each line is rendered through MarkdownTextView, whose link taps go to openAuthor and start
 * an author search. The whole stack is wrapped so that screen readers also get one search action
 * for each name on both lines.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * The "by …" line of a game, and the "Additional content by …" line when there is one. Each
 * name is a link that searches for that author.
 */
internal class AuthorsView: View {
    internal val authors: Array<String>
    internal val additionalContentAuthors: Array<String>?
    internal val navigateToSearch: (SearchToken) -> Unit

    internal constructor(authors: Array<String>, additionalContentAuthors: Array<String>?, navigateToSearch: (SearchToken) -> Unit) {
        this.authors = authors.sref()
        this.additionalContentAuthors = additionalContentAuthors.sref()
        this.navigateToSearch = navigateToSearch
    }

    internal val markdown: String
        get() = "by " + linkedList(authors)

    internal val additionalContentMarkdown: String?
        get() {
            // There is no additional line when the list is null or empty.
            val additional = additionalContentAuthors ?: return null
            if (additional.isEmpty) return null
            return "Additional content by " + linkedList(additional)
        }

    override fun body(): View {
        // Main authors come first and additional ones after, so the accessibility actions follow
        // the reading order of the two lines.
        return ComposeBuilder { composectx: ComposeContext ->
            AuthorsAccessibilityChildrenView(authors + (additionalContentAuthors ?: Array()), navigateToSearch, content = VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    MarkdownTextView(markdown, ::openAuthor).Compose(composectx)
                    val additional = additionalContentMarkdown
                    if (additional != null) {
                        MarkdownTextView(additional, ::openAuthor).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }).Compose(composectx)
        }
    }

    private fun openAuthor(target: String) {
        // The tapped link's target passes through markdownLinkValue before it becomes the search
        // text.
        navigateToSearch(SearchToken(markdownLinkValue(target), SearchType.author))
    }

    companion object {
        /// "A", "A and B", "A, B and C", each name a link.
        internal fun linkedList(names: Array<String>): String {
            val links = names.map { markdownLink(it, it) }
            // Zero names give "" because first is null, and one name gives its link alone. For
            // ["A","B","C"], the first two links are joined with ", " and the last follows " and
            // ", giving the links for "A, B and C".
            if (links.count <= 1) return links.first ?: ""
            return links.prefix(links.count - 1).joined(separator = ", ") + " and " + links.last!!
        }
    }
}
