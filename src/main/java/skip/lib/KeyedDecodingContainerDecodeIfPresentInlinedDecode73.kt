/*
 * Stores a lambda that calls decode with Double::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode73 = { container: UnkeyedDecodingContainer -> container.decode(Double::class) }
