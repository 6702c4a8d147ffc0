/*
 * Reads one Long from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionLongDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Long::class) as FullDescriptionDocument }
