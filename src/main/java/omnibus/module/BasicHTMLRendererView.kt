/*
 * Converts a small subset of HTML into markdown-like text and splits text into display blocks.
 * basicHtmlToMarkdown rewrites tags in regex passes, using the three match helpers for italic,
 * bold and list items. It then decodes entities and reduces blank lines. parseMarkdownBlocks sorts
 * each non-empty line into a list or paragraph block, and stripListMarker removes one leading list
 * marker from an item.
 */
package omnibus.module

import skip.foundation.*
import skip.foundation.CharacterSet
import skip.lib.*
import skip.lib.Array
import skip.lib.Regex

/**
 * Group 1 is the text between the tags, so "<i>hi</i>" gives "*hi*"; a missing group yields an
 * empty body.
 */
internal fun italicMatchToMarkdown(match: Regex.Match): String = (("*" + (match.get(1).substring ?: "")) + "*")

/**
 * The trailing newline keeps consecutive items apart: "<li>Tea</li><li>Milk</li>" becomes "*
 * Tea\n* Milk\n".
 */
internal fun listItemMatchToMarkdown(match: Regex.Match): String = (("* " + match.get(1).substring!!) + "\n")

internal fun trimWhitespace(s: String): String {
        return s.trimmingCharacters(CharacterSet.whitespaces)
}

/**
 * Predicate passed to filter in parseMarkdownBlocks to drop lines that are empty after trimming.
 */
internal val isNotEmpty = { s: String ->
            !s.isEmpty
        }

internal fun boldMatchToMarkdown(match: Regex.Match): String = (("**" + match.get(1).substring!!) + "**")

/**
 * Order matters: inline tags are converted before list and paragraph tags, and entities are
 * decoded last so that decoded angle brackets are never read as tags. "&amp;lt;" becomes "&lt;",
 * then "<".
 */
internal fun basicHtmlToMarkdown(html: String): String {
        // The italic and bold patterns use .*?, which stops at the first closing tag and does not
        // cross newlines, while the list item pattern uses [\s\S]*? so an item can span lines.
        // Example: "<p>Hi <b>there</b></p><p>Bye</p>" becomes "Hi **there**\n\nBye\n\n" before
        // trimming.
        var s = html
            .replacing(Regex("(?i)<i\\b[^>]*>(.*?)</i>")) { italicMatchToMarkdown(it) }
            .replacing(Regex("(?i)<b\\b[^>]*>(.*?)</b>")) { boldMatchToMarkdown(it) }
            .replacing("<br>", "\n")
            .replacing(Regex("(?i)<li\\b[^>]*>([\\s\\S]*?)</li>")) { listItemMatchToMarkdown(it) }
            .replacing(Regex("(?i)<ul\\b[^>]*>"), "\n")
            .replacing(Regex("(?i)</ul>"), "\n")
            .replacing(Regex("(?i)<p\\b[^>]*>"), "")
            .replacing(Regex("(?i)</p>"), "\n\n")
            .replacing("&nbsp;", " ")
            .replacing("&amp;", "&")
            .replacing("&lt;", "<")
            .replacing("&gt;", ">")
            .replacing("&quot;", "\"")
            .replacing("&apos;", "'")
        // Collapse triple newlines into double
        while (s.contains("\n\n\n")) {
                // One pass replaces non-overlapping runs, so four newlines become three; the loop
                // runs again and leaves two.
                s = s.replacing("\n\n\n", "\n\n")
        }
        // Removes the leading and trailing newlines left by paragraph and list tags, so the
        // example above ends as "Hi **there**\n\nBye".
        return s.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
}

/**
 * Returns blocks in input order; blank or whitespace-only input gives an empty array.
 */
internal fun parseMarkdownBlocks(from: String): Array<MarkdownBlock> {
        var blocks = arrayOf<MarkdownBlock>()

        // Splitting on single newlines makes each line its own block, so the inner split below
        // yields one line and a list block holds one item.
        for (block in from.components(separatedBy = "\n").sref()) {
                val trimmedBlock = block.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
                if (trimmedBlock.isEmpty) {
                        continue
                }

                val lines = trimmedBlock.components(separatedBy = "\n")
                val firstLine = lines.first?.trimmingCharacters(CharacterSet.whitespaces)
                if (firstLine != null) {
                        // Check for list item prefix
                        if (firstLine.hasPrefix("- ") || firstLine.hasPrefix("* ") || firstLine.hasPrefix("+ ")) {
                                // Items keep their marker here, because trimWhitespace removes
                                // only whitespace; stripListMarker removes the marker.
                                val items = lines.map(::trimWhitespace).filter(isNotEmpty)
                                blocks.append(MarkdownBlock.unorderedList(items))
                                continue
                        }
                        blocks.append(MarkdownBlock.paragraph(trimmedBlock))
                        continue
                }

                // Reached only when lines has no first element.
                blocks.append(MarkdownBlock.paragraph(trimmedBlock))
        }

        return blocks.sref()
}

/**
 * Spaces are trimmed first, so "  - Tea" returns "Tea"; only one marker is removed, so "- - x"
 * gives "- x".
 */
internal fun stripListMarker(from: String): String {
        val trimmed = from.trimmingCharacters(CharacterSet.whitespaces)
        if (trimmed.hasPrefix("- ")) {
                return String(trimmed.dropFirst(2))
        }
        if (trimmed.hasPrefix("* ")) {
                return String(trimmed.dropFirst(2))
        }
        if (trimmed.hasPrefix("+ ")) {
                return String(trimmed.dropFirst(2))
        }
        // A line without a recognized marker comes back trimmed but otherwise unchanged.
        return trimmed
}
