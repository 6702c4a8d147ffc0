/*
 * Stores a lambda that calls decode with UInt::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode76 = { container: UnkeyedDecodingContainer -> container.decode(UInt::class) }
