/*
 * Decodes the next unkeyed element as a UShort and returns it typed as Discount.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent63 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as Discount
    }
}
