// Stand-in for the Skip framework's skip.lib Swift standard-library functions and String/number extensions; no registry serves Skip.
package skip.lib

import kotlin.reflect.KClass

/** Swift's String(x) and String(describing:). */
fun String(describing: Any?): String = describing.toString()

fun Double(value: Number): Double = value.toDouble()
fun Double(value: String): Double? = value.toDoubleOrNull()
/**
 * NaN gives 0 and out-of-range values clamp to the Int range here (Kotlin toInt), unlike Swift,
 * which stops with a fatal error on both.
 */
fun Int(value: Number): Int = value.toInt()
fun Int(value: String): Int? = value.toIntOrNull()
fun Long(value: Number): Long = value.toLong()

val Int.Companion.max: Int get() = MAX_VALUE
val Int.Companion.min: Int get() = MIN_VALUE
val Double.Companion.infinity: Double get() = POSITIVE_INFINITY

fun <T : Comparable<T>> min(a: T, b: T): T = if (b < a) b else a
fun <T : Comparable<T>> max(a: T, b: T): T = if (b > a) b else a
fun pow(x: Double, y: Double): Double = Math.pow(x, y)
fun round(x: Double): Double = Math.round(x).toDouble().let { if (Math.abs(x % 1.0) == 0.5) x + Math.signum(x) * 0.5 else it }

enum class FloatingPointRoundingRule {
    toNearestOrAwayFromZero, toNearestOrEven, up, down, towardZero, awayFromZero
}

fun Double.rounded(rule: FloatingPointRoundingRule = FloatingPointRoundingRule.toNearestOrAwayFromZero): Double = when (rule) {
    FloatingPointRoundingRule.toNearestOrAwayFromZero -> round(this)
    FloatingPointRoundingRule.toNearestOrEven -> Math.rint(this)
    FloatingPointRoundingRule.up -> Math.ceil(this)
    FloatingPointRoundingRule.down -> Math.floor(this)
    FloatingPointRoundingRule.towardZero -> if (this < 0) Math.ceil(this) else Math.floor(this)
    FloatingPointRoundingRule.awayFromZero -> if (this < 0) Math.floor(this) else Math.ceil(this)
}

/** Swift's type(of:): the value's class, shown by its simple name. */
fun type(of: Any?): KClass<*> = if (of == null) Nothing::class else of::class

/** Swift's Optional.flatMap. */
fun <T, R> T?.optionalflatMap(transform: (T) -> R?): R? = if (this == null) null else transform(this)

/** Swift's Optional.flatMap, for callers that import it under that name. */
fun <T : Any, R> T?.flatMap(transform: (T) -> R?): R? = if (this == null) null else transform(this)

/** Runs a block at once and returns its value (Swift's immediately-called closure). */
inline fun <T> linvoke(block: () -> T): T = block()

val Any?.hashValue: Int get() = hashCode()

fun <T> Iterable<T>.filter(isIncluded: (T) -> Boolean): Array<T> = Array(filterTo(ArrayList(), isIncluded), nocopy = true)
fun <T> Iterable<T>.joined(separator: String = ""): String = joinToString(separator)

// Swift String API on Kotlin strings. Indices are Int character offsets.
val String.isEmpty: Boolean get() = length == 0
/**
 * Counts UTF-16 units, not Swift's grapheme clusters, so an emoji such as a thumbs-up counts 2
 * here and 1 in Swift.
 */
val String.count: Int get() = length
val String.startIndex: Int get() = 0
fun String.lowercased(): String = lowercase()
fun String.hasPrefix(prefix: String): Boolean = startsWith(prefix)
fun String.hasSuffix(suffix: String): Boolean = endsWith(suffix)
fun String.dropFirst(k: Int = 1): String = drop(k)
fun String.index(i: Int, offsetBy: Int): Int = i + offsetBy
/**
 * Bounds are clamped rather than checked: "hello"[1..10] gives substring(1, 5), that is "ello",
 * where Swift stops with a fatal error on an index past the end.
 */
operator fun String.get(range: IntRange): String = substring(range.first.coerceIn(0, length), (range.last.toLong() + 1).coerceAtMost(length.toLong()).toInt())

fun String.split(separator: String, maxSplits: Int = Int.MAX_VALUE, omittingEmptySubsequences: Boolean = true): Array<String> {
    val parts = split(separator, limit = if (maxSplits == Int.MAX_VALUE) 0 else maxSplits + 1)
    return Array(if (omittingEmptySubsequences) parts.filterTo(ArrayList()) { it.isNotEmpty() } else parts, nocopy = true)
}

/** Swift's Regex over java.util.regex. */
class Regex(pattern: String) {
    private val regex = java.util.regex.Pattern.compile(pattern)

    class MatchGroup(val substring: String?)

    class Match(private val groups: List<String?>) {
        val count: Int get() = groups.size
        operator fun get(index: Int): MatchGroup = MatchGroup(groups.getOrNull(index))
    }

    fun matches(in_: String): Array<Match> {
        val matcher = regex.matcher(in_)
        val result = ArrayList<Match>()
        while (matcher.find()) result.add(Match((0..matcher.groupCount()).map { matcher.group(it) }))
        return Array(result, nocopy = true)
    }

    fun replace(input: String, replacement: String): String = regex.matcher(input).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement))

    /** Replaces each match with the text that transform makes of it. */
    fun replace(input: String, transform: (Match) -> String): String {
        val matcher = regex.matcher(input)
        val out = StringBuffer()
        while (matcher.find()) matcher.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(transform(Match((0..matcher.groupCount()).map { matcher.group(it) }))))
        matcher.appendTail(out)
        return out.toString()
    }
}

fun String.replacing(regex: Regex, with: String): String = regex.replace(this, with)
fun String.replacing(regex: Regex, with: (Regex.Match) -> String): String = regex.replace(this, with)
fun String.replacing(target: String, with: String): String = replace(target, with)

fun String.matches(regex: Regex): Array<Regex.Match> = regex.matches(this)
