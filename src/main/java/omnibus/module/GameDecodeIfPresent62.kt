/*
 * Decodes the next unkeyed element as a UByte and returns it typed as Discount.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent62 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class) as Discount
    }
}
