/*
 * Stands as a function from an unkeyed container to String: invoke passes String's class to
 * failUnkeyedString, then throws NullPointerException, so no String comes back.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays15: (UnkeyedDecodingContainer) -> String {
    override fun invoke(container: UnkeyedDecodingContainer): String {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        throw NullPointerException()
    }
}
