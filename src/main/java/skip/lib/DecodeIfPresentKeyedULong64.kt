/*
 * Lambda that decodes the value stored under the given key as a ULong via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedULong64 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(ULong::class, key))
}
