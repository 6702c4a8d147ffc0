/*
 * Hands the primitive double class (Double.TYPE) and the container to failUnkeyedDouble, then
 * throws NullPointerException, so the lambda never returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays21 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Double.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedDouble(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
