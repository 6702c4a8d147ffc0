/*
 * Lambda that decodes the value stored under the given key as a UShort via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedUShort62 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(UShort::class, key))
}
