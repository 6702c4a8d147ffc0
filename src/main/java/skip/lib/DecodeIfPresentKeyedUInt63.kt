/*
 * Lambda that decodes the value stored under the given key as a UInt via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedUInt63 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(UInt::class, key))
}
