/*
 * Decodes the next unkeyed element as a ULong and returns it typed as Discount.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent65 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Discount::class) as Discount
    }
}
