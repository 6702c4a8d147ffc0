/*
 * Lambda that decodes the value stored under the given key as a Short via the keyed container.
 */
package skip.lib

internal val DecodeIfPresentKeyedShort56 = { value: KeyedDecodingContainer, key: CodingKey ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value.decode(Short::class, key))
}
