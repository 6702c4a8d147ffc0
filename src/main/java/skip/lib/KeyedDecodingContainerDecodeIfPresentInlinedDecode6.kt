/*
 * Stores a lambda that calls decode with Long::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode6 = { container: UnkeyedDecodingContainer -> container.decode(Long::class) }
