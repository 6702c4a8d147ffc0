/*
 * Stores a lambda that calls decode with Int::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode83 = { container: UnkeyedDecodingContainer -> container.decode(Int::class) }
