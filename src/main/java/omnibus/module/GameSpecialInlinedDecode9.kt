/*
 * Supplies a function object that decodes the next unkeyed element as UByte and returns it cast to
 * String.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecode9 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UByte::class) as String
    }
}
