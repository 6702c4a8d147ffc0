/*
 * Hands the primitive short class (Short.TYPE) and the container to failUnkeyedShort, then throws
 * NullPointerException, so the lambda never returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays17 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Short.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedShort(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
