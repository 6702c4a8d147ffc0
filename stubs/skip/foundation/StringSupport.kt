// Stand-in for the Skip framework's skip.foundation String extensions and CharacterSet (Foundation's NSString API on Kotlin strings); no registry serves Skip.
package skip.foundation

/** A set of characters, as a membership test. */
class CharacterSet(private val test: (Char) -> Boolean) {
    fun contains(c: Char): Boolean = test(c)

    companion object {
        val whitespaces = CharacterSet { it == ' ' || it == '\t' || Character.getType(it) == Character.SPACE_SEPARATOR.toInt() }
        val whitespacesAndNewlines = CharacterSet { it.isWhitespace() || it == '\u0085' }
        val newlines = CharacterSet { it == '\n' || it == '\r' || it == '\u0085' || it == '\u2028' || it == '\u2029' }
        private const val unreserved = "-._~"
        val urlQueryAllowed = CharacterSet { it.isAsciiAlphanumeric() || it in "$unreserved!$&'()*+,;=:@/?" }
        val urlPathAllowed = CharacterSet { it.isAsciiAlphanumeric() || it in "$unreserved!$&'()*+,;=:@/" }
        val urlHostAllowed = CharacterSet { it.isAsciiAlphanumeric() || it in "$unreserved!$&'()*+,;=:[]" }
        val urlFragmentAllowed = CharacterSet { it.isAsciiAlphanumeric() || it in "$unreserved!$&'()*+,;=:@/?" }
        val alphanumerics = CharacterSet { it.isLetterOrDigit() }

        private fun Char.isAsciiAlphanumeric() = this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9'
    }
}

fun String.trimmingCharacters(in_: CharacterSet): String = trim { in_.contains(it) }

fun String.addingPercentEncoding(withAllowedCharacters: CharacterSet): String? {
    val out = StringBuilder()
    for (c in this) {
        if (c.code < 128 && withAllowedCharacters.contains(c)) out.append(c) else c.toString().toByteArray(Charsets.UTF_8).forEach { out.append('%').append(String.format("%02X", it.toInt() and 0xFF)) }
    }
    return out.toString()
}

val String.removingPercentEncoding: String?
    get() = try {
        java.net.URLDecoder.decode(replace("+", "%2B"), "UTF-8")
    } catch (_: IllegalArgumentException) {
        null
    }

fun String.replacingOccurrences(of: String, with: String): String = replace(of, with)

fun String.components(separatedBy: String): skip.lib.Array<String> = skip.lib.Array(split(separatedBy), nocopy = false)

/**
 * Words split only at spaces, so a word after a tab or newline stays lowercase, where Foundation's
 * capitalized capitalizes it too.
 */
val String.capitalized: String get() = split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercaseChar() } }
