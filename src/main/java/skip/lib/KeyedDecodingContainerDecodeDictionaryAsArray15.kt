package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray15 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(
            e0.a,
            String::class.java,
            container
        )
        // If the string helper returns instead of throwing, this throw still keeps any value from
        // reaching callers.
        throw NullPointerException()
    }
}
