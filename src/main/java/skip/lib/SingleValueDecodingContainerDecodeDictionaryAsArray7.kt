/*
 * Function1 whose invoke hands ContainerDecodingHelpers.failUnkeyedFloat a new ReflectionFactory,
 * Float's class and the given container.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArray7 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.java, it)
        // Invoke therefore always finishes by throwing.
        throw NullPointerException()
    }
}
