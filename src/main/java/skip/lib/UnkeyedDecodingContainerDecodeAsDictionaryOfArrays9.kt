package skip.lib

/**
 * Passes the class of kotlin.s to the UByte failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays9 = fn@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUByte(kotlin.jvm.internal.e0.a, kotlin.s::class.java, container)
    // Ensures no value is produced even if the helper returns normally.
    throw NullPointerException()
}
