package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent74 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        // Decodes under key using the UByte-specific overload rather than the generic decode.
        return container.decode(UByte::class,key) as Int
    }
}
