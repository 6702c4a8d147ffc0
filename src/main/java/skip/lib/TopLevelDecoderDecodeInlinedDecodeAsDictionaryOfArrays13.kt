package skip.lib

import kotlin.jvm.internal.p

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays13 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Calls p.l() before the throw, so this decoder never returns a value.
        p.l()
        // The throw makes the function end abruptly whatever p.l() does.
        throw NullPointerException()
    }
}
