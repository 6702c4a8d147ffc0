/*
 * Lambda that decodes the value stored under the given key as a Double via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedDouble60 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(Double::class, key))
}
