// Stand-in for the Skip framework's skip.foundation.JSONEncoder (Codable encoding to JSON text through the skip.lib containers); no registry serves Skip.
package skip.foundation

import kotlin.reflect.KClass
import skip.lib.Array
import skip.lib.CodingKey
import skip.lib.Dictionary
import skip.lib.Encodable
import skip.lib.Encoder
import skip.lib.KeyedEncodingContainer
import skip.lib.RawRepresentable
import skip.lib.SingleValueEncodingContainer
import skip.lib.TopLevelEncoder

open class JSONEncoder : TopLevelEncoder<Data> {
    class OutputFormatting(val rawValue: Int) {
        companion object {
            val prettyPrinted = OutputFormatting(1)
            val sortedKeys = OutputFormatting(2)
            val withoutEscapingSlashes = OutputFormatting(8)
            fun of(vararg options: OutputFormatting) = OutputFormatting(options.fold(0) { acc, o -> acc or o.rawValue })
        }
    }

    sealed class DateEncodingStrategy {
        object deferredToDate : DateEncodingStrategy()
        object secondsSince1970 : DateEncodingStrategy()
        object millisecondsSince1970 : DateEncodingStrategy()
        object iso8601 : DateEncodingStrategy()
        class FormattedCase(val associated0: DateFormatter) : DateEncodingStrategy()

        companion object {
            fun formatted(formatter: DateFormatter): DateEncodingStrategy = FormattedCase(formatter)
        }
    }

    enum class KeyEncodingStrategy {
        useDefaultKeys, convertToSnakeCase
    }

    var outputFormatting: OutputFormatting = OutputFormatting.of()
    var dateEncodingStrategy: DateEncodingStrategy = DateEncodingStrategy.deferredToDate
    var keyEncodingStrategy: KeyEncodingStrategy = KeyEncodingStrategy.useDefaultKeys

    /**
     * A NaN or infinite Double passes through to the writer and comes out as NaN or Infinity text,
     * unlike Foundation's JSONEncoder, which throws by default.
     */
    override fun encode(value: Any?): Data {
        val tree = encodeJSONValue(value)
        val f = outputFormatting.rawValue
        return Data(JSONText.write(tree, f and 1 != 0, f and 2 != 0, f and 8 != 0).toByteArray())
    }

    /** A Swift value as a plain JSON tree (LinkedHashMap, ArrayList, String, Boolean, Number, null). */
    internal fun encodeJSONValue(value: Any?): Any? = when (value) {
        null, NSNull -> null
        is String, is Boolean, is Int, is Long, is Short, is Byte -> value
        is Double -> value
        is Float -> value.toString().toDouble()
        is UInt -> value.toLong()
        is UShort -> value.toInt()
        is UByte -> value.toInt()
        is ULong -> if (value.toLong() >= 0) value.toLong() else java.math.BigInteger(value.toString())
        is Date -> when (val strategy = dateEncodingStrategy) {
            DateEncodingStrategy.deferredToDate -> value.timeIntervalSinceReferenceDate
            DateEncodingStrategy.secondsSince1970 -> value.timeIntervalSince1970
            DateEncodingStrategy.millisecondsSince1970 -> value.timeIntervalSince1970 * 1000.0
            DateEncodingStrategy.iso8601 -> ISO8601DateFormatter().string(from = value)
            is DateEncodingStrategy.FormattedCase -> strategy.associated0.string(from = value)
        }
        is URL -> value.absoluteString
        is Data -> value.base64EncodedString()
        is UUID -> value.uuidString
        is Encodable -> JSONValueEncoder(this).also { value.encode(to = it) }.result
        is Dictionary<*, *> -> LinkedHashMap<String, Any?>().also { map -> value.kotlin(nocopy = true).forEach { (k, v) -> map[key(k)] = encodeJSONValue(v) } }
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map -> value.forEach { (k, v) -> map[key(k)] = encodeJSONValue(v) } }
        is Iterable<*> -> value.map { encodeJSONValue(it) }
        is RawRepresentable<*> -> encodeJSONValue(value.rawValue)
        is Enum<*> -> value.name
        else -> throw skip.lib.EncodingError.invalidValue(value, skip.lib.DecodingErrorContext(debugDescription = "${value::class.simpleName} is not Encodable"))
    }

    /**
     * Every key becomes a string, so any dictionary encodes as a JSON object; Foundation encodes
     * one whose keys are neither String nor Int as an array of alternating keys and values.
     */
    private fun key(key: Any?): String = when (key) {
        is CodingKey -> key.rawValue
        is RawRepresentable<*> -> key.rawValue.toString()
        else -> key.toString()
    }

    internal fun key(key: CodingKey): String {
        val name = key.rawValue
        if (keyEncodingStrategy != KeyEncodingStrategy.convertToSnakeCase) return name
        // Words split only where a lowercase letter or digit meets a capital, so "myURLKey"
        // becomes "my_urlkey", where Foundation gives "my_url_key".
        return name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    }
}

/** Collects what one Encodable value writes into its containers. */
internal class JSONValueEncoder(private val encoder: JSONEncoder) : Encoder {
    var result: Any? = null

    override fun <Key : Any> container(keyedBy: KClass<Key>): KeyedEncodingContainer {
        val map = result as? LinkedHashMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { result = it }
        return Keyed(map)
    }

    override fun singleValueContainer(): SingleValueEncodingContainer = object : SingleValueEncodingContainer {
        override fun encode(value: Any?) {
            result = encoder.encodeJSONValue(value)
        }
    }

    private inner class Keyed(val map: LinkedHashMap<String, Any?>) : KeyedEncodingContainer {
        override fun encode(value: Any?, forKey: CodingKey) {
            map[encoder.key(forKey)] = encoder.encodeJSONValue(value)
        }
    }
}
