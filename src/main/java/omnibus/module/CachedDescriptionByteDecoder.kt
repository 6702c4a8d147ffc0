/*
 * Reads one Byte from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionByteDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Byte::class) as FullDescriptionDocument }
