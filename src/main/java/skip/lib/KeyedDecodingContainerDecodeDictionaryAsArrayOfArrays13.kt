/*
 * Gives callers an unkeyed decode function whose body throws immediately via the Kotlin runtime.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays13 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Throws an UnsupportedOperationException, so the throw on the next line is never reached.
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
