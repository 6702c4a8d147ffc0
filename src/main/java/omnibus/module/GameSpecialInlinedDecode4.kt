/*
 * Supplies a function object that passes the JVM primitive short class, a fresh ReflectionFactory
 * and the container to ContainerDecodingHelpers.failUnkeyedShort.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode4 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Short.TYPE
        return ContainerDecodingHelpers.failUnkeyedShort(kotlin.jvm.internal.ReflectionFactory(), primitiveType,
                container) as String
    }
}
