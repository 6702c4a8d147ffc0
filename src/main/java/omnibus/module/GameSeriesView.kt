/*
 * Builds one markdown sentence holding a single link and hands it to MarkdownTextView. A tap on
 * that link starts a series search for the stored name.
 */
package omnibus.module

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Font
import skip.ui.View

/**
 * "Book 2 of the Series", the series name a link that searches for the series.
 */
internal class GameSeriesView: View {
    internal val seriesName: String
    internal val seriesNumber: Int
    internal val navigateToSearch: (SearchToken) -> Unit

    internal constructor(seriesName: String, seriesNumber: Int, navigateToSearch: (SearchToken) -> Unit) {
        this.seriesName = seriesName
        this.seriesNumber = seriesNumber
        this.navigateToSearch = navigateToSearch
    }

    /**
     * The series name serves as both the link text and its target. Series "Foo" with number 2
     * reads "Book 2 of the Foo series", with Foo as the link.
     */
    internal val markdown: String
        get() = "Book $seriesNumber of the ${markdownLink(seriesName, seriesName)} series"

    override fun body(): View {
        // The tap handler ignores the link target, since there is only one link, and searches
        // seriesName directly.
        return ComposeBuilder { composectx: ComposeContext ->
            MarkdownTextView(markdown) { _ -> navigateToSearch(SearchToken(seriesName, SearchType.series)) }
                .font(Font.subheadline)
                .Compose(composectx)
        }
    }
}
