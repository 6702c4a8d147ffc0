package omnibus.module

import kotlin.jvm.functions.Function1
import skip.foundation.Date
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry with a Date result; each call consumes the next element of the container.
 */
object FavoritesModelLoadItemsDecoder43: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This is the JVM primitive short class; the double-bang assertion holds because primitive
        // types always have one.
        val type = Short::class.javaPrimitiveType!!
        // One branch of the inlined generic decode; the result is cast to the requested type
        return ContainerDecodingHelpers.failUnkeyedShort(kotlin.jvm.internal.ReflectionFactory(), type, container) as Date
    }
}
