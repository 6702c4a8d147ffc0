package skip.lib

/**
 * Passes the class of kotlin.e0 to the UShort failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeDictionaryAsArray10 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUShort(kotlin.jvm.internal.e0.a, kotlin.e0::class.java, container)
    throw NullPointerException()
}
