package skip.lib

import kotlin.jvm.internal.Intrinsics

internal object DecodeDictionaryAsArrayOfArrays26 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        Intrinsics.throwUndefinedForReified()
        // Reached only if Intrinsics.throwUndefinedForReified() returns, so every invocation ends in an exception.
        throw NullPointerException()
    }
}
