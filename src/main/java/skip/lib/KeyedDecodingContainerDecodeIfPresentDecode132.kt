/*
 * Forwards the container to failUnkeyedThree with a new ReflectionFactory and the String class,
 * returning whatever that helper gives back.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode132: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedThree(ReflectionFactory(), String::class.java, container)
    }
}
