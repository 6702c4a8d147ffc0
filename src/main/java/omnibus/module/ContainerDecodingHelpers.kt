/*
 * Every decode member turns its class argument into a KClass through kotlinClass and hands it to
 * the container's decode. The result comes back either as Any or cast to the caller's T. Each
 * value type has overloads taking a Class, a KClass plus a Class, a ReflectionFactory plus a
 * Class, or a KClass alone. Each fail member reaches the same private fail step, and
 * unavailableError only builds an exception and ignores its mask and marker.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import skip.lib.DecodingError
import skip.lib.DecodingErrorContext
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

/**
 * Shared decode steps of the generated Codable code: each member decodes one value of the type it
 * is given (a JVM class, primitive or boxed, or a Kotlin class) from a single-value or unkeyed
 * container. The fail members serve decode paths that cannot produce their element type: they read
 * the element, so a malformed one still reports its own decoding error, then throw a type-mismatch
 * error for that type.
 */
object ContainerDecodingHelpers {
    /**
     * Uses the factory's mapping when a factory is given, and the plain type.kotlin otherwise.
     * Either way, int.class and Integer.class map to the same Kotlin Int class, since Kotlin class
     * references compare by the boxed Java class. The cast to KClass<Any> is unchecked and only
     * lets decode accept the class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun kotlinClass(factory: ReflectionFactory?, type: Class<*>): KClass<Any> =
        (factory?.getOrCreateKotlinClass(type) ?: type.kotlin) as KClass<Any>

    /**
     * Never passes a factory, so single-value decodes that go through here always resolve the
     * class through type.kotlin.
     */
    private fun single(type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(null, type))

    /**
     * Passes on whatever factory the caller gave, including none.
     */
    private fun unkeyed(factory: ReflectionFactory?, type: Class<*>, container: UnkeyedDecodingContainer): Any = container.decode(kotlinClass(factory, type))

    /**
     * Decoding the element before throwing moves the container past it and lets a malformed
     * element throw its own error first. Only a well-formed element reaches the type mismatch,
     * which names the element's class and the container's coding path.
     */
    private fun fail(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing {
        val kotlin = kotlinClass(factory, type)
        container.decode(kotlin)
        throw DecodingError.typeMismatch(kotlin, DecodingErrorContext(container.codingPath, "A ${kotlin.simpleName} element cannot be decoded as the requested type."))
    }

    /** The error thrown by members that are unavailable on this platform (the mask and marker are the default-argument bits of the call). */
    @JvmStatic
    fun unavailableError(mask: Int, message: String?, marker: Any?): Throwable = UnsupportedOperationException(message ?: "Not available on this platform")

    /**
     * Each value type repeats the same four single-value forms. In this one, the container decodes
     * with the given class and the result comes back as Any.
     */
    @JvmStatic
    fun decodeSingleBoolean(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    /**
     * The KClass argument is not used; the Class alone decides the decoded type.
     */
    @JvmStatic
    fun decodeSingleBoolean(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    /**
     * Unlike the other single forms, this one resolves the class through the factory.
     */
    @JvmStatic
    fun decodeSingleBoolean(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleBoolean(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    /**
     * Byte follows the same pattern: the result is whatever the container decodes for the resolved
     * class, boxed as Any.
     */
    @JvmStatic
    fun decodeSingleByte(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleByte(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleByte(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleByte(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    /**
     * The same four forms for Double. No conversion between number kinds happens here; that is
     * left to the container's decode.
     */
    @JvmStatic
    fun decodeSingleDouble(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleDouble(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleDouble(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleDouble(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    @JvmStatic
    fun decodeSingleFloat(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleFloat(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleFloat(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleFloat(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    /**
     * For Integer, the JVM class may be int or Integer. Both resolve to the same Kotlin class, so
     * both decode the same way.
     */
    @JvmStatic
    fun decodeSingleInteger(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleInteger(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleInteger(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleInteger(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    /**
     * The Long forms match the others, and rejecting a value that is out of range for the class is
     * left to the container.
     */
    @JvmStatic
    fun decodeSingleLong(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleLong(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleLong(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleLong(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    @JvmStatic
    fun decodeSingleShort(type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleShort(kotlin: KClass<*>, type: Class<*>, container: SingleValueDecodingContainer): Any = single(type, container)
    @JvmStatic
    fun decodeSingleShort(factory: ReflectionFactory, type: Class<*>, container: SingleValueDecodingContainer): Any = container.decode(kotlinClass(factory, type))
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeSingleShort(kotlin: KClass<*>, container: SingleValueDecodingContainer): T = single(kotlin.java, container) as T

    /**
     * Unkeyed forms exist only for Double, Float and Long. Each decodes the container's next
     * element, and the generic form passes no factory.
     */
    @JvmStatic
    fun decodeUnkeyedDouble(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Any = unkeyed(factory, type, container)
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeUnkeyedDouble(kotlin: KClass<*>, container: UnkeyedDecodingContainer): T = unkeyed(null, kotlin.java, container) as T

    @JvmStatic
    fun decodeUnkeyedFloat(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Any = unkeyed(factory, type, container)
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeUnkeyedFloat(kotlin: KClass<*>, container: UnkeyedDecodingContainer): T = unkeyed(null, kotlin.java, container) as T

    @JvmStatic
    fun decodeUnkeyedLong(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Any = unkeyed(factory, type, container)
    @Suppress("UNCHECKED_CAST")
    fun <T> decodeUnkeyedLong(kotlin: KClass<*>, container: UnkeyedDecodingContainer): T = unkeyed(null, kotlin.java, container) as T

    /**
     * Every fail form forwards its arguments unchanged to fail, so choosing one member over
     * another changes only the name. The Nothing return type means code after the call never runs.
     */
    @JvmStatic
    fun failUnkeyedBoolean(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedByte(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedDouble(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedFloat(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedInlineA0(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedInlineE0(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedInlineS(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedInlineW(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    /**
     * The Int and Integer fail forms differ only in name.
     */
    @JvmStatic
    fun failUnkeyedInt(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedInteger(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedLong(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedShort(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedString(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedThree(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    /**
     * The unsigned forms fail the same way, and the class passed still decides how the element is
     * read before the throw.
     */
    @JvmStatic
    fun failUnkeyedUByte(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedUInt(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedULong(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
    @JvmStatic
    fun failUnkeyedUShort(factory: ReflectionFactory, type: Class<*>, container: UnkeyedDecodingContainer): Nothing = fail(factory, type, container)
}
