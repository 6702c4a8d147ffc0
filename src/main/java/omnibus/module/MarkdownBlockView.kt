/*
 * Lays out MarkdownBlock values in a column with zero spacing, keyed by each block's id, and draws
 * each one through composeBlock. A paragraph becomes one MarkdownTextView. A list becomes a column
 * of bullet rows spaced 4 apart. The only gap between blocks is the 16-point bottom padding each
 * block adds, so a trailing gap follows the last block as well.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Renders parsed description blocks: paragraphs with inline bold and italic, and bulleted lists.
 */
internal class MarkdownBlockView: View {
    internal val blocks: Array<MarkdownBlock>

    internal constructor(blocks: Array<MarkdownBlock>) {
        this.blocks = blocks.sref()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(blocks, id = { it.id }) { block ->
                        ComposeBuilder { composectx: ComposeContext ->
                            composeBlock(block, composectx)
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    private fun composeBlock(block: MarkdownBlock, composectx: ComposeContext): ComposeResult {
        // The view handles only the two cases shown here, paragraphs and unordered lists.
        when (block) {
            is MarkdownBlock.ParagraphCase -> MarkdownTextView(block.associated0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
            is MarkdownBlock.UnorderedListCase -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        for (item in block.associated0) {
                            // Top alignment keeps the bullet level with the first line when an
                            // item wraps onto several lines.
                            HStack(alignment = VerticalAlignment.top, spacing = 8.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("\u2022").Compose(composectx)
                                    // The item text passes through stripListMarker before
                                    // rendering. No onLink is given, so any links inside list
                                    // items render as plain styled text.
                                    MarkdownTextView(stripListMarker(item)).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
