/*
 * Hands the primitive byte class (Byte.TYPE) and the container to failUnkeyedByte, then throws
 * NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays3 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Byte.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedByte(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
