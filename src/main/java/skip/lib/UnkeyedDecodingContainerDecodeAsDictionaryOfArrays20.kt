/*
 * Hands the primitive float class (Float.TYPE) and the container to failUnkeyedFloat, then throws
 * NullPointerException, so the lambda never returns normally.
 */
package skip.lib

val UnkeyedDecodingContainerDecodeAsDictionaryOfArrays20 = l@{ container: UnkeyedDecodingContainer ->
    val type = java.lang.Float.TYPE
    omnibus.module.ContainerDecodingHelpers.failUnkeyedFloat(kotlin.jvm.internal.ReflectionFactory(), type, container)
    throw NullPointerException()
}
