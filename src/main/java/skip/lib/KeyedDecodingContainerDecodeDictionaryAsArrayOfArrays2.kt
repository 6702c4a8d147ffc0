package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/**
 * Every call ends by throwing; it never returns a String read from the container.
 */
object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays2: (UnkeyedDecodingContainer) -> String {
    override fun invoke(container: UnkeyedDecodingContainer): String {
        ContainerDecodingHelpers.failUnkeyedString(e0.a, String::class.java, container)
        throw NullPointerException()
    }
}
