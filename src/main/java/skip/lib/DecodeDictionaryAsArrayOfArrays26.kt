package skip.lib

import kotlin.jvm.internal.p

internal object DecodeDictionaryAsArrayOfArrays26 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        p.l()
        // Reached only if p.l() returns, so every invocation ends in an exception.
        throw NullPointerException()
    }
}
