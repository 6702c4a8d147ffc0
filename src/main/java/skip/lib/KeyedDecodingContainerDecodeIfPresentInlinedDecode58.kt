/*
 * Stores a lambda that passes Long::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode58 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(Long::class, key) }
