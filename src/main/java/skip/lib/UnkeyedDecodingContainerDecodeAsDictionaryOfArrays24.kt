package skip.lib

/**
 * Passes the class of kotlin.w to the UInt failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays24 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUInt(kotlin.jvm.internal.e0.a, kotlin.w::class.java, container)
    throw NullPointerException()
}
