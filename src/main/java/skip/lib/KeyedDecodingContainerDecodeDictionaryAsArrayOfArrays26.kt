package skip.lib

import kotlin.jvm.internal.Intrinsics

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays26: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        // Reached only if Intrinsics.throwUndefinedForReified() returns; no Any value is ever produced.
        throw NullPointerException()
    }
}
