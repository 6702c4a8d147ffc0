package skip.lib

/**
 * Passes the class of kotlin.UShort to the UShort failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeDictionaryAsArray10 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUShort(kotlin.jvm.internal.ReflectionFactory(), kotlin.UShort::class.java, container)
    throw NullPointerException()
}
