// Stand-in for the Skip framework's skip.foundation.JSONDecoder (Codable decoding of JSON text through the skip.lib containers); no registry serves Skip.
package skip.foundation

import kotlin.reflect.KClass
import skip.lib.AnyCodingKey
import skip.lib.Array
import skip.lib.CodingKey
import skip.lib.DecodingError
import skip.lib.DecodingErrorContext
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.KeyedDecodingContainer
import skip.lib.SingleValueDecodingContainer
import skip.lib.TopLevelDecoder
import skip.lib.UnkeyedDecodingContainer
import skip.lib.decodeDecodable

open class JSONDecoder : TopLevelDecoder<Data> {
    sealed class DateDecodingStrategy {
        object deferredToDate : DateDecodingStrategy()
        object secondsSince1970 : DateDecodingStrategy()
        object millisecondsSince1970 : DateDecodingStrategy()
        object iso8601 : DateDecodingStrategy()
        class FormattedCase(val associated0: DateFormatter) : DateDecodingStrategy()
        class CustomCase(val associated0: (Decoder) -> Date) : DateDecodingStrategy()

        companion object {
            fun formatted(formatter: DateFormatter): DateDecodingStrategy = FormattedCase(formatter)
            fun custom(decode: (Decoder) -> Date): DateDecodingStrategy = CustomCase(decode)
        }
    }

    enum class KeyDecodingStrategy {
        useDefaultKeys, convertFromSnakeCase
    }

    var dateDecodingStrategy: DateDecodingStrategy = DateDecodingStrategy.deferredToDate
    var keyDecodingStrategy: KeyDecodingStrategy = KeyDecodingStrategy.useDefaultKeys
    /**
     * Foundation's other strategies, such as dataDecodingStrategy, are absent, so Data always
     * decodes as base64.
     */
    var userInfo: Dictionary<Any, Any> = Dictionary()

    fun <T : Any> decode(type: KClass<T>, from: Data): T = decoder(from).singleValueContainer().decode(type)

    fun <E : Any> decode(type: KClass<Array<*>>, from: Data, elementType: KClass<E>): Array<E> = decoder(from).singleValueContainer().decode(type, elementType)

    fun <K : Any, V : Any> decode(type: KClass<Dictionary<*, *>>, from: Data, keyType: KClass<K>, valueType: KClass<V>): Dictionary<K, V> = decoder(from).singleValueContainer().decode(type, keyType, valueType)

    override fun decoder(forReadingFrom: Data): Decoder = JSONValueDecoder(JSONText.parse(forReadingFrom), this, arrayOf())

    private fun arrayOf(): Array<CodingKey> = Array()
}

/** Decodes Swift-style values from one parsed JSON value (map, list, string, number, boolean or null). */
internal class JSONValueDecoder(val value: Any?, val options: JSONDecoder, override val codingPath: Array<CodingKey>) : Decoder {
    override val userInfo: Dictionary<Any, Any> get() = options.userInfo

    override fun <Key : Any> container(keyedBy: KClass<Key>): KeyedDecodingContainer {
        val map = value as? Map<*, *> ?: throw mismatch(Map::class, value, codingPath)
        return JSONKeyedContainer(map, options, codingPath)
    }

    override fun unkeyedContainer(): UnkeyedDecodingContainer = JSONUnkeyedContainer(value as? List<*> ?: throw mismatch(List::class, value, codingPath), options, codingPath)

    override fun singleValueContainer(): SingleValueDecodingContainer = JSONSingleValueContainer(value, options, codingPath)
}

internal fun mismatch(type: KClass<*>, value: Any?, path: Array<CodingKey>): DecodingError =
    if (value == null) DecodingError.valueNotFound(type, DecodingErrorContext(path, "Expected ${type.simpleName} value but found null instead."))
    else DecodingError.typeMismatch(type, DecodingErrorContext(path, "Expected to decode ${type.simpleName} but found ${value::class.simpleName} instead."))

/** Turns one JSON value into a value of the requested type: scalars, Foundation values, collections or Decodable types. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> decodeJSONValue(value: Any?, type: KClass<T>, options: JSONDecoder, path: Array<CodingKey>): T {
    val cls = type.javaObjectType
    fun number(): Number = when (value) {
        is Number -> value
        else -> throw mismatch(type, value, path)
    }
    fun integral(min: Long, max: Long): Long {
        val n = number()
        val long = n.toLong()
        if ((n is Double || n is Float) && n.toDouble() != long.toDouble() || long < min || long > max) {
            throw DecodingError.dataCorrupted(DecodingErrorContext(path, "Parsed JSON number <$n> does not fit in ${type.simpleName}."))
        }
        return long
    }
    if (value == null && cls != Any::class.java) throw mismatch(type, null, path)
    val result: Any = when (cls) {
        String::class.java -> value as? String ?: throw mismatch(type, value, path)
        java.lang.Boolean::class.java -> value as? Boolean ?: throw mismatch(type, value, path)
        java.lang.Integer::class.java -> integral(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
        java.lang.Long::class.java -> integral(Long.MIN_VALUE, Long.MAX_VALUE)
        java.lang.Short::class.java -> integral(Short.MIN_VALUE.toLong(), Short.MAX_VALUE.toLong()).toShort()
        java.lang.Byte::class.java -> integral(Byte.MIN_VALUE.toLong(), Byte.MAX_VALUE.toLong()).toByte()
        java.lang.Double::class.java -> number().toDouble()
        // Out-of-range doubles become Float infinity here, where Foundation throws dataCorrupted
        // because the number does not fit in Float.
        java.lang.Float::class.java -> number().toFloat()
        UInt::class.java -> integral(0, UInt.MAX_VALUE.toLong()).toUInt()
        // Numbers past Long.MAX_VALUE arrive as Double (or BigInteger); they are read as the nearest ULong.
        ULong::class.java -> if (value is Double && value >= 9.223372036854775807E18 || value is java.math.BigInteger) {
            (value as Number).let { if (it is Double) it.toBigDecimal().toBigInteger() else it as java.math.BigInteger }.min(java.math.BigInteger("18446744073709551615")).toString().toULong()
        } else integral(0, Long.MAX_VALUE).toULong()
        UShort::class.java -> integral(0, UShort.MAX_VALUE.toLong()).toUShort()
        UByte::class.java -> integral(0, UByte.MAX_VALUE.toLong()).toUByte()
        Date::class.java -> decodeDate(value, options, path)
        URL::class.java -> (value as? String)?.let { try { URL(string = it) } catch (_: Exception) { null } } ?: throw DecodingError.dataCorrupted(DecodingErrorContext(path, "Invalid URL string."))
        // The MIME decoder skips characters outside the base64 alphabet, and malformed input
        // throws IllegalArgumentException rather than a DecodingError; Foundation fails such
        // strings with dataCorrupted.
        Data::class.java -> Data(base64Encoded = value as? String ?: throw mismatch(type, value, path))
        UUID::class.java -> (value as? String)?.let { UUID(uuidString = it) } ?: throw DecodingError.dataCorrupted(DecodingErrorContext(path, "Invalid UUID string."))
        Any::class.java -> swiftValue(value)
        else -> decodeDecodable(type, JSONValueDecoder(value, options, path))
    }
    return result as T
}

private fun swiftValue(value: Any?): Any = when (value) {
    null -> NSNull
    is Map<*, *> -> Dictionary(value.entries.associate { it.key as Any to swiftValue(it.value) })
    is List<*> -> Array(value.map { swiftValue(it) })
    else -> value
}

private fun decodeDate(value: Any?, options: JSONDecoder, path: Array<CodingKey>): Date {
    fun invalid(): Nothing = throw DecodingError.dataCorrupted(DecodingErrorContext(path, "Invalid date: $value"))
    return when (val strategy = options.dateDecodingStrategy) {
        JSONDecoder.DateDecodingStrategy.deferredToDate -> Date(timeIntervalSince1970 = ((value as? Number) ?: invalid()).toDouble() + 978307200.0)
        JSONDecoder.DateDecodingStrategy.secondsSince1970 -> Date(timeIntervalSince1970 = ((value as? Number) ?: invalid()).toDouble())
        JSONDecoder.DateDecodingStrategy.millisecondsSince1970 -> Date(timeIntervalSince1970 = ((value as? Number) ?: invalid()).toDouble() / 1000.0)
        JSONDecoder.DateDecodingStrategy.iso8601 -> ISO8601DateFormatter().date(from = value as? String ?: invalid()) ?: invalid()
        is JSONDecoder.DateDecodingStrategy.FormattedCase -> strategy.associated0.date(from = value as? String ?: invalid()) ?: invalid()
        is JSONDecoder.DateDecodingStrategy.CustomCase -> strategy.associated0(JSONValueDecoder(value, options, path))
    }
}

private fun snakeToCamel(key: String): String {
    if (!key.contains('_')) return key
    val leading = key.takeWhile { it == '_' }
    val parts = key.trim('_').split('_').filter { it.isNotEmpty() }
    if (parts.isEmpty()) return key
    // Trailing underscores are dropped and case is kept: created_at_ gives createdAt and USER_ID
    // gives USERID, where Foundation keeps the trailing underscore (createdAt_) and lowercases to
    // userId.
    return leading + parts.first() + parts.drop(1).joinToString("") { it.replaceFirstChar { c -> c.uppercaseChar() } }
}

internal class JSONKeyedContainer(map: Map<*, *>, private val options: JSONDecoder, override val codingPath: Array<CodingKey>) : KeyedDecodingContainer {
    private val map: Map<String, Any?> = map.entries.associate { (if (options.keyDecodingStrategy == JSONDecoder.KeyDecodingStrategy.convertFromSnakeCase) snakeToCamel(it.key as String) else it.key as String) to it.value }

    override fun contains(key: CodingKey): Boolean = map.containsKey(key.rawValue)
    override fun decodeNil(forKey: CodingKey): Boolean = value(forKey) == null

    private fun value(key: CodingKey): Any? {
        if (!map.containsKey(key.rawValue)) throw DecodingError.keyNotFound(key, DecodingErrorContext(codingPath, "No value associated with key ${key.rawValue}."))
        return map[key.rawValue]
    }

    private fun path(key: CodingKey) = Array(codingPath + listOf(key))

    override fun <T : Any> decode(type: KClass<T>, forKey: CodingKey): T = decodeJSONValue(value(forKey), type, options, path(forKey))

    override fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>, forKey: CodingKey): Array<E> =
        JSONSingleValueContainer(value(forKey), options, path(forKey)).decode(type, elementType)

    override fun <K : Any, V : Any> decode(type: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>, forKey: CodingKey): Dictionary<K, V> =
        JSONSingleValueContainer(value(forKey), options, path(forKey)).decode(type, keyType, valueType)

    override fun nestedUnkeyedContainer(forKey: CodingKey): UnkeyedDecodingContainer = JSONValueDecoder(value(forKey), options, path(forKey)).unkeyedContainer()
}

internal class JSONUnkeyedContainer(private val list: List<*>, private val options: JSONDecoder, override val codingPath: Array<CodingKey>) : UnkeyedDecodingContainer {
    override var currentIndex: Int = 0
        private set
    override val count: Int? get() = list.size
    override val isAtEnd: Boolean get() = currentIndex >= list.size

    private fun next(type: KClass<*>): Any? {
        if (isAtEnd) throw DecodingError.valueNotFound(type, DecodingErrorContext(codingPath, "Unkeyed container is at end."))
        return list[currentIndex]
    }

    private fun path() = Array(codingPath + listOf(AnyCodingKey("Index $currentIndex")))

    /**
     * At the end this returns false without advancing; Foundation throws valueNotFound there.
     */
    override fun decodeNil(): Boolean {
        if (!isAtEnd && list[currentIndex] == null) {
            currentIndex += 1
            return true
        }
        return false
    }

    override fun <T : Any> decode(type: KClass<T>): T = decodeJSONValue(next(type), type, options, path()).also { currentIndex += 1 }

    override fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>): Array<E> =
        JSONSingleValueContainer(next(type), options, path()).decode(type, elementType).also { currentIndex += 1 }
}

internal class JSONSingleValueContainer(private val value: Any?, private val options: JSONDecoder, override val codingPath: Array<CodingKey>) : SingleValueDecodingContainer {
    override fun decodeNil(): Boolean = value == null
    override fun <T : Any> decode(type: KClass<T>): T = decodeJSONValue(value, type, options, codingPath)

    override fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>): Array<E> {
        val list = value as? List<*> ?: throw mismatch(type, value, codingPath)
        return Array(list.mapIndexed { i, e -> decodeJSONValue(e, elementType, options, Array(codingPath + listOf(AnyCodingKey("Index $i")))) }, nocopy = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K : Any, V : Any> decode(type: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>): Dictionary<K, V> {
        // A JSON object is required for every key type; Foundation reads dictionaries whose keys
        // are neither String nor Int from an array of alternating keys and values.
        val map = value as? Map<*, *> ?: throw mismatch(type, value, codingPath)
        val result = LinkedHashMap<K, V>()
        for ((k, v) in map) {
            val key = k as String
            result[decodeJSONValue(if (keyType.javaObjectType == String::class.java) key else key.toLongOrNull() ?: key, keyType, options, codingPath)] =
                decodeJSONValue(v, valueType, options, Array(codingPath + listOf(AnyCodingKey(key))))
        }
        return Dictionary(result)
    }
}
