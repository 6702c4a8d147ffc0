/*
 * Stores a lambda that passes UInt::class and the given key to a keyed container's decode.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode63 = { container: KeyedDecodingContainer, key: CodingKey -> container.decode(UInt::class, key) }
