/*
 * Hands the primitive byte class (Byte.TYPE) and the container to failUnkeyedByte, then throws
 * NullPointerException, so the lambda never returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays16 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Byte.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedByte(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
