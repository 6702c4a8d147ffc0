/*
 * Typed as a function from an unkeyed container to String: invoke calls failUnkeyedString with
 * String's class, then throws NullPointerException, never yielding a String.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays2: (UnkeyedDecodingContainer) -> String {
    override fun invoke(container: UnkeyedDecodingContainer): String {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        throw NullPointerException()
    }
}
