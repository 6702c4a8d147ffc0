/*
 * Stores a lambda that calls decode with Byte::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode81 = { container: UnkeyedDecodingContainer -> container.decode(Byte::class) }
