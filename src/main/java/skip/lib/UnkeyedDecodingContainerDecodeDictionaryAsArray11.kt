package skip.lib

/**
 * Passes the class of kotlin.UInt to the UInt failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeDictionaryAsArray11 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedUInt(kotlin.jvm.internal.ReflectionFactory(), kotlin.UInt::class.java, container)
    throw NullPointerException()
}
