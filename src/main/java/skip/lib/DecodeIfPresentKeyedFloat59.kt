/*
 * Lambda that decodes the value stored under the given key as a Float via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedFloat59 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(Float::class, key))
}
