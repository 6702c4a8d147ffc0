/*
 * Stores a lambda that calls decode with Float::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode7 = { container: UnkeyedDecodingContainer -> container.decode(Float::class) }
