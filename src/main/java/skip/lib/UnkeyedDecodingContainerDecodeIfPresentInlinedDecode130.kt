package skip.lib

import kotlin.jvm.internal.Intrinsics

/**
 * Decode function that never looks at the container; it only calls p.l before throwing.
 */
object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode130 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        Intrinsics.throwUndefinedForReified()
        // Only reached if the call above returns normally.
        throw NullPointerException()
    }
}
