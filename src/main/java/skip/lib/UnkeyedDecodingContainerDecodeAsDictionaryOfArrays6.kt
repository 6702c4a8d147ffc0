/*
 * Hands the primitive long class (Long.TYPE) and the container to failUnkeyedLong, then throws
 * NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays6 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Long.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedLong(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
