/*
 * Decodes the next unkeyed element as a UInt and returns it typed as Discount.
 */
package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent64 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class) as Discount
    }
}
