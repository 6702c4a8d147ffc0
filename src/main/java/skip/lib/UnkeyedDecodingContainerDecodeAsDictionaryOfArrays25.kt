package skip.lib

/**
 * Passes the class of kotlin.a0 to the ULong failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays25 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedULong(kotlin.jvm.internal.e0.a, kotlin.a0::class.java, container)
    throw NullPointerException()
}
