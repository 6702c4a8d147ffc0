/*
 * Passes the class of kotlin.UByte and the container to failUnkeyedUByte, then throws
 * NullPointerException; nothing returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays22 = fn@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUByte(kotlin.jvm.internal.ReflectionFactory(), kotlin.UByte::class.java, container)
    throw NullPointerException()
}
