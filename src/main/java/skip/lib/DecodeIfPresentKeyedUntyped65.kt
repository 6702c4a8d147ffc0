/*
 * Lambda that returns the keyed container itself, cast to Any, without using the key.
 */
package skip.lib

internal val DecodeIfPresentKeyedUntyped65 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value as? Any)
}
