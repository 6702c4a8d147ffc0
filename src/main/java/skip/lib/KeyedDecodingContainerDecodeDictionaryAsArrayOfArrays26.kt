package skip.lib

import kotlin.jvm.internal.p

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays26: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        p.l()
        // Reached only if p.l() returns; no Any value is ever produced.
        throw NullPointerException()
    }
}
