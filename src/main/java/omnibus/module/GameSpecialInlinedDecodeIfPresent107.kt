/*
 * Supplies a function object that passes the JVM primitive byte class, a fresh ReflectionFactory
 * and the container to ContainerDecodingHelpers.failUnkeyedByte, casting to Int.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent107 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Byte.TYPE
        return ContainerDecodingHelpers.failUnkeyedByte(kotlin.jvm.internal.ReflectionFactory(), primitiveType,
                container) as Int
    }
}
