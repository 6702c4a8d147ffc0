/*
 * Hands the primitive float class (Float.TYPE) and the container to failUnkeyedFloat, then throws
 * NullPointerException, so no value is ever produced.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays7 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Float.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
