package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.p

object SingleValueDecodingContainerDecodeDictionaryAsArray26 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        p.l()
        // Whatever p.l() does, invoke always ends by throwing and never returns.
        throw NullPointerException()
    }
}
