/*
 * Lambda that decodes the value stored under the given key as a Long via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedLong58 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(Long::class, key))
}
