/*
 * Hands the primitive int class (Integer.TYPE) and the container to failUnkeyedInteger, then
 * throws NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays5 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Integer.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedInteger(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
