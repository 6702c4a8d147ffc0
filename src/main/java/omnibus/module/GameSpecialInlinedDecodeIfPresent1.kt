/*
 * Supplies a function object that passes the JVM primitive boolean class, a fresh
 * ReflectionFactory and the container to ContainerDecodingHelpers.failUnkeyedBoolean.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent1 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        val primitiveType = java.lang.Boolean.TYPE
        return ContainerDecodingHelpers.failUnkeyedBoolean(kotlin.jvm.internal.ReflectionFactory(), primitiveType,
                container) as String
    }
}
