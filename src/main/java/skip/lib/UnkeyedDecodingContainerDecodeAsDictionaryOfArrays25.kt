package skip.lib

/**
 * Passes the class of kotlin.ULong to the ULong failure helper, then throws.
 */
val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays25 = l@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedULong(kotlin.jvm.internal.ReflectionFactory(), kotlin.ULong::class.java, container)
    throw NullPointerException()
}
