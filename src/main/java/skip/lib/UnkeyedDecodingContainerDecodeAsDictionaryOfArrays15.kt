/*
 * Passes the String class and the container to failUnkeyedString; if that call returns,
 * NullPointerException is thrown, so no value ever results.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays15 = fn@{ container: UnkeyedDecodingContainer ->
    omnibus.module.ContainerDecodingHelpers.failUnkeyedString(kotlin.jvm.internal.ReflectionFactory(), java.lang.String::class.java, container)
    throw NullPointerException()
}
