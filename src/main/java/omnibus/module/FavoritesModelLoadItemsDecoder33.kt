package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry; reads the next element of the container in sequence.
 */
object FavoritesModelLoadItemsDecoder33: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This is the JVM primitive float class; the double-bang assertion holds because primitive
        // types always have one.
        val type = Float::class.javaPrimitiveType!!
        // One branch of the inlined generic decode; the result is cast to the requested type
        return ContainerDecodingHelpers.decodeUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), type, container) as String
    }
}
