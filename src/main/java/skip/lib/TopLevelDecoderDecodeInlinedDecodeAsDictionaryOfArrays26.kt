package skip.lib

import kotlin.jvm.internal.Intrinsics

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays26 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Calls Intrinsics.throwUndefinedForReified() before the throw, so this decoder never returns a value.
        Intrinsics.throwUndefinedForReified()
        // The throw makes the function end abruptly whatever Intrinsics.throwUndefinedForReified() does.
        throw NullPointerException()
    }
}
