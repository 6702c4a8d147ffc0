/*
 * Supplies a function object that hands the JVM primitive long class, a new ReflectionFactory and
 * the container to ContainerDecodingHelpers.decodeUnkeyedLong, casting to Int.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent110 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Long.TYPE
        return ContainerDecodingHelpers.decodeUnkeyedLong(kotlin.jvm.internal.ReflectionFactory(), primitiveType, container) as Int
    }
}
