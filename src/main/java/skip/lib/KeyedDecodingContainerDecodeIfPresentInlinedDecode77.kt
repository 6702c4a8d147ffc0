/*
 * Stores a lambda that calls decode with ULong::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode77 = { container: UnkeyedDecodingContainer -> container.decode(ULong::class) }
