/*
 * Supplies a function object that passes the JVM primitive int class, a fresh ReflectionFactory
 * and the container to ContainerDecodingHelpers.failUnkeyedInteger.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode5 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Integer.TYPE
        return ContainerDecodingHelpers.failUnkeyedInteger(kotlin.jvm.internal.ReflectionFactory(), primitiveType,
                container) as String
    }
}
