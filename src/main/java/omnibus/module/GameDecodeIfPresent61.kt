package omnibus.module

import skip.lib.UnkeyedDecodingContainer

public object GameDecodeIfPresent61 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Reads the next unkeyed element with the UByte-specific decode overload.
        return container.decode(UByte::class) as Discount
    }
}
