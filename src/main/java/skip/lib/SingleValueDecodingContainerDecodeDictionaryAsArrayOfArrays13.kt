package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

object SingleValueDecodingContainerDecodeDictionaryAsArrayOfArrays13 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        // Whatever Intrinsics.throwUndefinedForReified() does, invoke always ends by throwing and never returns.
        throw NullPointerException()
    }
}
