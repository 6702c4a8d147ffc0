package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry; reads the next element of the container in sequence.
 */
object FavoritesModelLoadItemsDecoder31: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This is the JVM primitive int class; the double-bang assertion holds because primitive
        // types always have one.
        val type = Int::class.javaPrimitiveType!!
        // One branch of the inlined generic decode; the result is cast to the requested type
        return ContainerDecodingHelpers.failUnkeyedInteger(kotlin.jvm.internal.ReflectionFactory(), type, container) as String
    }
}
