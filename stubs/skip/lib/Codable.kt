// Stand-in for the Skip framework's skip.lib Codable family (Swift Encodable/Decodable and their containers); no registry serves Skip.
package skip.lib

import kotlin.reflect.KClass

interface Encodable {
    fun encode(to: Encoder)
}

interface Decodable

interface Codable : Encodable, Decodable

/** A Decodable type's companion: builds the type from a decoder. */
interface DecodableCompanion<T> {
    fun init(from: Decoder): T
}

interface CodingKey {
    val rawValue: String
    val stringValue: String? get() = rawValue
    val intValue: Int? get() = null
    val description: String get() = rawValue
    val debugDescription: String get() = rawValue
}

/** A key made from a string at run time, for dictionary keys. */
class AnyCodingKey(override val rawValue: String) : CodingKey

interface Decoder {
    val codingPath: Array<CodingKey> get() = arrayOf()
    val userInfo: Dictionary<Any, Any> get() = dictionaryOf()
    fun <Key : Any> container(keyedBy: KClass<Key>): KeyedDecodingContainer
    fun unkeyedContainer(): UnkeyedDecodingContainer
    fun singleValueContainer(): SingleValueDecodingContainer
}

/**
 * Unlike Swift's KeyedDecodingContainer, there is no allKeys, so a decoder cannot list the keys it
 * holds.
 */
interface KeyedDecodingContainer {
    val codingPath: Array<CodingKey> get() = arrayOf()
    fun contains(key: CodingKey): Boolean
    fun decodeNil(forKey: CodingKey): Boolean
    fun <T : Any> decode(type: KClass<T>, forKey: CodingKey): T
    fun <T : Any> decodeIfPresent(type: KClass<T>, forKey: CodingKey): T? = if (!contains(forKey) || decodeNil(forKey)) null else decode(type, forKey)
    fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>, forKey: CodingKey): Array<E>
    fun <K : Any, V : Any> decode(type: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>, forKey: CodingKey): Dictionary<K, V>
    fun nestedUnkeyedContainer(forKey: CodingKey): UnkeyedDecodingContainer
}

interface UnkeyedDecodingContainer {
    val codingPath: Array<CodingKey> get() = arrayOf()
    val count: Int?
    val isAtEnd: Boolean
    val currentIndex: Int
    fun decodeNil(): Boolean
    fun <T : Any> decode(type: KClass<T>): T
    fun <T : Any> decodeIfPresent(type: KClass<T>): T? = if (isAtEnd || decodeNil()) null else decode(type)
    fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>): Array<E>
}

interface SingleValueDecodingContainer {
    val codingPath: Array<CodingKey> get() = arrayOf()
    fun decodeNil(): Boolean
    fun <T : Any> decode(type: KClass<T>): T
    fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>): Array<E>
    fun <K : Any, V : Any> decode(type: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>): Dictionary<K, V>
}

/**
 * Swift's Encoder also offers unkeyedContainer(), but this one has only keyed and single-value
 * containers.
 */
interface Encoder {
    val codingPath: Array<CodingKey> get() = arrayOf()
    val userInfo: Dictionary<Any, Any> get() = dictionaryOf()
    fun <Key : Any> container(keyedBy: KClass<Key>): KeyedEncodingContainer
    fun singleValueContainer(): SingleValueEncodingContainer
}

/**
 * Swift's encodeNil, nested containers and superEncoder have no counterpart here.
 */
interface KeyedEncodingContainer {
    fun encode(value: Any?, forKey: CodingKey)
    fun encodeIfPresent(value: Any?, forKey: CodingKey) {
        if (value != null) encode(value, forKey)
    }
    fun encodeAsDictionary(value: Dictionary<*, *>, forKey: CodingKey) = encode(value, forKey)
}

interface SingleValueEncodingContainer {
    fun encode(value: Any?)
}

interface TopLevelDecoder<Input> {
    fun decoder(forReadingFrom: Input): Decoder
}

interface TopLevelEncoder<Output> {
    fun encode(value: Any?): Output
}

/** Decodes a value of the given type with a top-level decoder such as JSONDecoder. */
fun <T : Any, Input> TopLevelDecoder<Input>.decode(type: KClass<T>, from: Input): T = decoder(from).singleValueContainer().decode(type)

class DecodingErrorContext(val codingPath: Array<CodingKey> = arrayOf(), val debugDescription: String = "", val underlyingError: Error? = null)

sealed class DecodingError(message: String) : Exception(message), Error {
    class TypeMismatchCase(val associated0: KClass<*>, val associated1: DecodingErrorContext) : DecodingError("type mismatch for ${associated0.simpleName}: ${associated1.debugDescription}")
    class ValueNotFoundCase(val associated0: KClass<*>, val associated1: DecodingErrorContext) : DecodingError("value not found for ${associated0.simpleName}: ${associated1.debugDescription}")
    class KeyNotFoundCase(val associated0: CodingKey, val associated1: DecodingErrorContext) : DecodingError("key not found: ${associated0.rawValue}")
    class DataCorruptedCase(val associated0: DecodingErrorContext) : DecodingError("data corrupted: ${associated0.debugDescription}")

    companion object {
        fun typeMismatch(associated0: KClass<*>, associated1: DecodingErrorContext): DecodingError = TypeMismatchCase(associated0, associated1)
        fun valueNotFound(associated0: KClass<*>, associated1: DecodingErrorContext): DecodingError = ValueNotFoundCase(associated0, associated1)
        fun keyNotFound(associated0: CodingKey, associated1: DecodingErrorContext): DecodingError = KeyNotFoundCase(associated0, associated1)
        fun dataCorrupted(associated0: DecodingErrorContext): DecodingError = DataCorruptedCase(associated0)
    }
}

sealed class EncodingError(message: String) : Exception(message), Error {
    /**
     * The context is a DecodingErrorContext, where Swift's invalidValue takes an
     * EncodingError.Context.
     */
    class InvalidValueCase(val associated0: Any, val associated1: DecodingErrorContext) : EncodingError("invalid value: ${associated1.debugDescription}")

    companion object {
        fun invalidValue(associated0: Any, associated1: DecodingErrorContext): EncodingError = InvalidValueCase(associated0, associated1)
    }
}

/** Builds a Decodable type from a decoder through its DecodableCompanion, or a (from: Decoder) constructor. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> decodeDecodable(type: KClass<T>, decoder: Decoder): T {
    val cls = type.java
    val companion = try {
        cls.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
    } catch (_: NoSuchFieldException) {
        null
    }
    if (companion is DecodableCompanion<*>) return companion.init(decoder) as T
    val constructor = cls.declaredConstructors.firstOrNull { it.parameterTypes.size == 1 && it.parameterTypes[0] == Decoder::class.java }
        ?: throw DecodingError.typeMismatch(type, DecodingErrorContext(debugDescription = "${cls.name} is not Decodable"))
    constructor.isAccessible = true
    return constructor.newInstance(decoder) as T
}
