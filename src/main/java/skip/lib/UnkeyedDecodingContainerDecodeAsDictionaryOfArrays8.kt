/*
 * Hands the primitive double class (Double.TYPE) and the container to failUnkeyedDouble, then
 * throws NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays8 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Double.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedDouble(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
