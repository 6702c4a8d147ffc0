package skip.lib

import kotlin.jvm.internal.p

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray26 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        p.l()
        // Whatever p.l does, this throw still stops invoke from returning normally.
        throw NullPointerException()
    }
}
