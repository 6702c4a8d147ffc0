/*
 * MarkdownTextView turns its string into a Material3 Text through markdownAnnotatedString, using
 * the theme's primary color in SemiBold as the link style and the current content color for plain
 * text. The parser makes a single left-to-right pass. It buffers plain characters and flushes them
 * with the current bold and italic flags whenever a marker toggles or a link begins. markdownLink
 * builds link targets with URLEncoder in UTF-8, and markdownLinkValue decodes them with
 * URLDecoder, so values containing spaces or parentheses make the round trip through the parser.
 */
package omnibus.module

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import skip.ui.ComposeContext
import skip.ui.ComposeView
import skip.ui.View

/**
 * One run of inline markdown: **bold**, *italic* and [text](target) links. A tapped link passes
 * its target to onLink; without onLink, links render as plain text.
 */
internal class MarkdownTextView(internal val markdown: String, internal val onLink: ((String) -> Unit)? = null): View {
    override fun body(): View {
        return ComposeView { composectx: ComposeContext ->
            val linkColor = MaterialTheme.colorScheme.primary
            androidx.compose.material3.Text(markdownAnnotatedString(markdown, SpanStyle(color = linkColor, fontWeight = FontWeight.SemiBold), onLink), modifier = composectx.modifier, color = LocalContentColor.current)
        }
    }
}

/**
 * Turns inline markdown into styled text. Unclosed markers are kept as literal characters.
 */
internal fun markdownAnnotatedString(markdown: String, linkStyle: SpanStyle, onLink: ((String) -> Unit)?): AnnotatedString = buildAnnotatedString {
    var i = 0
    var bold = false
    var italic = false
    // The style is computed from the flags at flush time. Text buffered before a toggle is
    // therefore flushed with the flags as they were before that marker changes them.
    fun style(): SpanStyle = SpanStyle(fontWeight = if (bold) FontWeight.Bold else null, fontStyle = if (italic) FontStyle.Italic else null)
    val plain = StringBuilder()
    fun flush() {
        // Skipping an empty buffer avoids appending zero-length styled spans when two markers are
        // adjacent.
        if (plain.isEmpty()) return
        withStyle(style()) { append(plain.toString()) }
        plain.setLength(0)
    }
    while (i < markdown.length) {
        val c = markdown[i]
        // An opening "**" needs another "**" later in the string, while a closing one always
        // toggles. In "**b** c", the closer found at index 3 turns bold on and i becomes 2. "b" is
        // buffered, and at index 3 it is flushed in bold and bold turns off.
        if (c == '*' && markdown.startsWith("**", i) && (bold || markdown.indexOf("**", i + 2) > 0)) {
            flush(); bold = !bold; i += 2; continue
        }
        // A single star toggles italic only when a later star exists or italic is already on.
        if (c == '*' && (italic || markdown.indexOf('*', i + 1) > 0)) {
            flush(); italic = !italic; i += 1; continue
        }
        // A link needs a "](" and then a ")" after it. Without both, the bracket falls through and
        // is appended as a literal character.
        if (c == '[') {
            val close = markdown.indexOf("](", i)
            val end = if (close > 0) markdown.indexOf(')', close + 2) else -1
            if (close > 0 && end > 0) {
                flush()
                val label = markdown.substring(i + 1, close)
                // For "[Ann](x%20y) more", close is 4 and end is 11, which gives label "Ann",
                // target "x%20y" and a scan that resumes at 12.
                val target = markdown.substring(close + 2, end)
                // The clickable annotation is tagged with the raw target and passes it to onLink
                // still encoded. Without onLink, the label takes the current bold and italic style
                // and its target is dropped.
                if (onLink != null) {
                    withLink(LinkAnnotation.Clickable(target, TextLinkStyles(linkStyle)) { onLink(target) }) { append(label) }
                } else {
                    withStyle(style()) { append(label) }
                }
                i = end + 1
                continue
            }
        }
        plain.append(c)
        i += 1
    }
    // The final flush writes any trailing plain text. If bold or italic is still on at that point,
    // that text is styled with it.
    flush()
}

/**
 * A markdown link whose target is the percent-encoded value, as the author, genre and series
 * lines build them.
 */
internal fun markdownLink(label: String, value: String): String = "[$label](${java.net.URLEncoder.encode(value, "UTF-8")})"

/**
 * URLEncoder turns a space into "+", and URLDecoder turns "+" back into a space. For example, "Sci
 * Fi" becomes "[Sci Fi](Sci+Fi)" and decodes back to "Sci Fi". An encoded ")" appears as "%29", so
 * it cannot end the link early in markdownAnnotatedString.
 */
internal fun markdownLinkValue(target: String): String = java.net.URLDecoder.decode(target, "UTF-8")
