/*
 * Supplies a function object that hands the JVM primitive double class, a new ReflectionFactory
 * and the container to ContainerDecodingHelpers.decodeUnkeyedDouble.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode8 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Double.TYPE
        return ContainerDecodingHelpers.decodeUnkeyedDouble(kotlin.jvm.internal.ReflectionFactory(), primitiveType, container) as String
    }
}
