/*
 * Stores a lambda that calls decode with String::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode67 = { container: UnkeyedDecodingContainer -> container.decode(String::class) }
