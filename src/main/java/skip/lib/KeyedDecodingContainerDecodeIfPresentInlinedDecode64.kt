/*
 * Stores a lambda that passes ULong::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode64 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(ULong::class, key) }
