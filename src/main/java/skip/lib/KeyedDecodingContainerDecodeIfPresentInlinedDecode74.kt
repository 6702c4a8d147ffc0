/*
 * Stores a lambda that calls decode with UByte::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode74 = { container: UnkeyedDecodingContainer -> container.decode(UByte::class) }
