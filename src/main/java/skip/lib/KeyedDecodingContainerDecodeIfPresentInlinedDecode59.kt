/*
 * Stores a lambda that passes Float::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode59 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(Float::class, key) }
