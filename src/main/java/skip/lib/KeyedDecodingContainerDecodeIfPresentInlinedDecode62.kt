/*
 * Stores a lambda that passes UShort::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode62 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(UShort::class, key) }
