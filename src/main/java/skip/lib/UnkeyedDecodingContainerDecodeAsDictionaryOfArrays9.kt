package skip.lib

/**
 * Passes the class of kotlin.UByte to the UByte failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays9 = fn@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUByte(kotlin.jvm.internal.ReflectionFactory(), kotlin.UByte::class.java, container)
    // Ensures no value is produced even if the helper returns normally.
    throw NullPointerException()
}
