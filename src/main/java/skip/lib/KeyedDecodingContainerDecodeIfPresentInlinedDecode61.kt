/*
 * Stores a lambda that passes UByte::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode61 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(UByte::class, key) }
