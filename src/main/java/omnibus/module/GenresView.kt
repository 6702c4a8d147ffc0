/*
 * Joins the genres into one markdown line after a bold label, each genre a link to itself. A tap
 * decodes the tapped link's target back to its genre and runs a genre search.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

/**
 * "Genres: A, B, C", each genre a link that searches for it.
 */
internal class GenresView: View {
    internal val genres: Array<String>
    internal val navigateToSearch: (SearchToken) -> Unit

    internal constructor(genres: Array<String>, navigateToSearch: (SearchToken) -> Unit) {
        this.genres = genres.sref()
        this.navigateToSearch = navigateToSearch
    }

    internal val markdown: String
        get() = "**Genres:** " + genres.map { markdownLink(it, it) }.joined(separator = ", ")

    override fun body(): View {
        // With several links the handler needs the target. markdownLinkValue recovers the genre
        // name that markdownLink stored in it.
        return ComposeBuilder { composectx: ComposeContext ->
            MarkdownTextView(markdown) { target -> navigateToSearch(SearchToken(markdownLinkValue(target), SearchType.genre)) }.Compose(composectx)
        }
    }
}
