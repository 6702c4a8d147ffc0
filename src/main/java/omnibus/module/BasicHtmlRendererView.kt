package omnibus.module

import skip.ui.View

/**
 * Shows a snippet of basic HTML (paragraphs, bold, italic, lists) as markdown blocks.
 */
internal class BasicHtmlRendererView: View {
    internal val html: String

    internal constructor(html: String) {
        this.html = html
    }

    /**
     * The HTML is converted again on every body evaluation: first to markdown, then into blocks.
     */
    override fun body(): View = MarkdownBlockView(parseMarkdownBlocks(basicHtmlToMarkdown(html)))
}
