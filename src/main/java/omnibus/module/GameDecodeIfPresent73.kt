/*
 * Reads the next unkeyed element as a Float, returned typed as String.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent73 : (KeyedDecodingContainer, CodingKey) -> Any {
    /**
     * A Float primitive class always exists, so the !! never throws.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return java.lang.Double.valueOf(container.decode(Double::class,key)) as Int
    }
}
