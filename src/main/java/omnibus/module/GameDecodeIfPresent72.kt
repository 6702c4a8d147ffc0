package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent72 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        // Decodes a Float under key, boxed with Float.valueOf to satisfy the Any return.
        return java.lang.Float.valueOf(container.decode(Float::class,key)) as Int
    }
}
