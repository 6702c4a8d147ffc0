/*
 * Lambda that decodes the value stored under the given key as a UByte via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedUByte61 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(UByte::class, key))
}
