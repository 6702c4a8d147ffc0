/*
 * Hands the primitive long class (Long.TYPE) and the container to failUnkeyedLong, then throws
 * NullPointerException, so the lambda never returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays19 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Long.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedLong(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
