// Stand-in for the Skip framework's skip.foundation.JSONSerialization, plus the JSON text reading and writing that JSONDecoder and JSONEncoder share; no registry serves Skip.
package skip.foundation

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import skip.lib.Array
import skip.lib.Dictionary

object JSONSerialization {
    class ReadingOptions(val rawValue: Int) {
        companion object {
            val fragmentsAllowed = ReadingOptions(4)
            fun of(vararg options: ReadingOptions) = ReadingOptions(options.fold(0) { acc, o -> acc or o.rawValue })
        }
    }

    class WritingOptions(val rawValue: Int) {
        companion object {
            val prettyPrinted = WritingOptions(1)
            val sortedKeys = WritingOptions(2)
            val withoutEscapingSlashes = WritingOptions(8)
            fun of(vararg options: WritingOptions) = WritingOptions(options.fold(0) { acc, o -> acc or o.rawValue })
        }
    }

    /** Parses JSON into Dictionary, Array, String, Boolean, Int/Long/Double values; JSON null becomes NSNull. */
    fun jsonObject(with: Data, options: ReadingOptions = ReadingOptions.of()): Any = toSwift(JSONText.parse(with)) ?: NSNull

    fun data(withJSONObject: Any, options: WritingOptions = WritingOptions.of()): Data {
        // An invalid object throws a catchable NSError with code 3840 here, where Foundation on
        // Apple platforms raises an Objective-C exception.
        if (!isValidJSONObject(withJSONObject) && options.rawValue and 4 == 0) throw NSError(NSCocoaErrorDomain, 3840)
        return Data(JSONText.write(fromSwift(withJSONObject), options.rawValue and 1 != 0, options.rawValue and 2 != 0, options.rawValue and 8 != 0).toByteArray())
    }

    fun isValidJSONObject(obj: Any): Boolean = (obj is Dictionary<*, *> || obj is Array<*> || obj is Map<*, *> || obj is List<*>) && try {
        fromSwift(obj)
        true
    } catch (_: IllegalArgumentException) {
        false
    }

    private fun toSwift(value: Any?): Any? = when (value) {
        is Map<*, *> -> Dictionary(value.entries.associate { it.key as String to (toSwift(it.value) ?: NSNull) })
        is List<*> -> Array(value.map { toSwift(it) ?: NSNull })
        else -> value
    }

    private fun fromSwift(value: Any?): Any? = when (value) {
        null, NSNull -> null
        is String, is Boolean, is Number -> value.also { if (it is Double && (it.isNaN() || it.isInfinite())) throw IllegalArgumentException("invalid number") }
        is Dictionary<*, *> -> value.kotlin().entries.associate { (it.key as? String ?: throw IllegalArgumentException("non-string key")) to fromSwift(it.value) }
        is Map<*, *> -> value.entries.associate { (it.key as? String ?: throw IllegalArgumentException("non-string key")) to fromSwift(it.value) }
        is Iterable<*> -> value.map { fromSwift(it) }
        else -> throw IllegalArgumentException("not a JSON value: ${value::class.simpleName}")
    }
}

/** Foundation's NSNull: JSON null inside collections. */
object NSNull {
    override fun toString(): String = "<null>"
}

/** JSON text to and from plain Kotlin values: LinkedHashMap, ArrayList, String, Boolean, Number, null. */
internal object JSONText {
    /**
     * Any top-level value parses, a bare string or number included, whatever ReadingOptions
     * jsonObject was given; Foundation's JSONSerialization rejects such a fragment unless
     * fragmentsAllowed is set.
     */
    fun parse(data: Data): Any? {
        // Only UTF-8 is read, after dropping a byte-order mark; Foundation's JSONSerialization
        // also detects and reads UTF-16 and UTF-32 input.
        val text = String(data.platformValue, Charsets.UTF_8).removePrefix("\uFEFF")
        val tokener = JSONTokener(text)
        val value = try {
            tokener.nextValue()
        } catch (e: org.json.JSONException) {
            throw skip.lib.DecodingError.dataCorrupted(skip.lib.DecodingErrorContext(debugDescription = "The given data was not valid JSON: ${e.message}"))
        }
        if (tokener.more() && tokener.nextClean() != 0.toChar()) throw skip.lib.DecodingError.dataCorrupted(skip.lib.DecodingErrorContext(debugDescription = "Garbage at end of JSON"))
        return plain(value)
    }

    private fun plain(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> LinkedHashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = plain(value.opt(it)) } }
        is JSONArray -> ArrayList<Any?>().also { list -> for (i in 0 until value.length()) list.add(plain(value.opt(i))) }
        else -> value
    }

    fun write(value: Any?, pretty: Boolean, sortedKeys: Boolean, withoutEscapingSlashes: Boolean): String {
        val out = StringBuilder()
        fun string(s: String) {
            out.append('"')
            for (c in s) {
                when (c) {
                    '"' -> out.append("\\\"")
                    '\\' -> out.append("\\\\")
                    '/' -> out.append(if (withoutEscapingSlashes) "/" else "\\/")
                    '\n' -> out.append("\\n")
                    '\r' -> out.append("\\r")
                    '\t' -> out.append("\\t")
                    '\b' -> out.append("\\b")
                    '\u000C' -> out.append("\\f")
                    else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
                }
            }
            out.append('"')
        }
        fun newline(depth: Int) {
            if (pretty) out.append('\n').append("  ".repeat(depth))
        }
        fun write(v: Any?, depth: Int) {
            when (v) {
                null -> out.append("null")
                is String -> string(v)
                is Boolean -> out.append(v)
                is Double -> out.append(if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e15) v.toLong().toString() else v.toString())
                is Float -> write(v.toDouble(), depth)
                is Number -> out.append(v.toString())
                is Map<*, *> -> {
                    out.append('{')
                    val entries = if (sortedKeys) v.entries.sortedBy { it.key as String } else v.entries.toList()
                    entries.forEachIndexed { i, e ->
                        if (i > 0) out.append(',')
                        newline(depth + 1)
                        string(e.key as String)
                        out.append(if (pretty) " : " else ":")
                        write(e.value, depth + 1)
                    }
                    if (entries.isNotEmpty()) newline(depth)
                    out.append('}')
                }
                is List<*> -> {
                    out.append('[')
                    v.forEachIndexed { i, e ->
                        if (i > 0) out.append(',')
                        newline(depth + 1)
                        write(e, depth + 1)
                    }
                    if (v.isNotEmpty()) newline(depth)
                    out.append(']')
                }
                else -> string(v.toString())
            }
        }
        write(value, 0)
        return out.toString()
    }
}
