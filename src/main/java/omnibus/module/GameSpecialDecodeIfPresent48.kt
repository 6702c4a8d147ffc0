/*
 * Decodes a value from an unkeyed container as a UByte and hands it back as Any?.
 */
package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

object GameSpecialDecodeIfPresent48 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(UByte::class)
    }
}
