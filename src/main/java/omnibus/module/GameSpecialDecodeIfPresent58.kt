/*
 * Decodes a value from an unkeyed container as a Long and hands it back as Any?.
 */
package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent58 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Long::class)
    }
}
