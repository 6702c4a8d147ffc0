/*
 * Reads one ULong from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionULongDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(ULong::class) as FullDescriptionDocument }
