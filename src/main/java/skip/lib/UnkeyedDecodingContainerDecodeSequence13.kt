package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

/** Element callback for decodeSequence with a generic element type. */
object UnkeyedDecodingContainerDecodeSequence13 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * Never returns a value: calls Intrinsics.throwUndefinedForReified() and then always throws NullPointerException.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
