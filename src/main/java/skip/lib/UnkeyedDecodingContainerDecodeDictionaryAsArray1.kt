/*
 * Passes the primitive boolean class (Boolean.TYPE) and the container to failUnkeyedBoolean; if
 * that returns, NullPointerException is thrown instead of a result.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeDictionaryAsArray1 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Boolean.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedBoolean(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
