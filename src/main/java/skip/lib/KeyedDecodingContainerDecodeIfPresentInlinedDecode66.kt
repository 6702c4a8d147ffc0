/*
 * Stores a lambda that calls decode with Boolean::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode66 = { container: UnkeyedDecodingContainer -> container.decode(Boolean::class) }
