/*
 * Hands the primitive short class (Short.TYPE) and the container to failUnkeyedShort, then throws
 * NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays4 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Short.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedShort(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
