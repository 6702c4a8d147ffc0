package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

/** Element callback for decodeDictionaryAsArrayOfArrays with a generic element type. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays26 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * This never returns a value: it calls Intrinsics.throwUndefinedForReified() and then always throws NullPointerException.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
