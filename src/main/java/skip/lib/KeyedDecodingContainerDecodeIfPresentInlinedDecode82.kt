/*
 * Stores a lambda that calls decode with Short::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode82 = { container: UnkeyedDecodingContainer -> container.decode(Short::class) }
