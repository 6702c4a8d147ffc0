/*
 * Decodes the Int under the given key, requesting the type through its boxed Java class, and
 * returns it as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent82 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return java.lang.Short.valueOf(container.decode(Short::class,key))
    }
}
