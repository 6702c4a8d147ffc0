package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next unkeyed element as a String, with the type argument given explicitly.
 */
object GameSpecialDecodeIfPresent52 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Goes through the generic decode rather than the String overload
        return container.decode<String>(String::class)
    }
}
