/*
 * Lambda that decodes the value stored under the given key as an Int via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedInt57 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(Int::class, key))
}
