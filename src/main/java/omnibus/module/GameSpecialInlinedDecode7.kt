/*
 * Supplies a function object that hands the JVM primitive float class, a new ReflectionFactory and
 * the container to ContainerDecodingHelpers.decodeUnkeyedFloat.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode7 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Float.TYPE
        return ContainerDecodingHelpers.decodeUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), primitiveType, container) as String
    }
}
