/*
 * Stores a lambda that passes Double::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode60 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(Double::class, key) }
