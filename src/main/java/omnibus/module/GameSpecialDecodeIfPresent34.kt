/*
 * Decodes the value stored under the given key of a keyed container as a Double and returns it as
 * Any?.
 */
package omnibus.module

import kotlin.jvm.functions.Function2
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent34 : Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Double::class, key)
    }
}
