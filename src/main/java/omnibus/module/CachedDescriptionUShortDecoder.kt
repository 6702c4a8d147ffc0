/*
 * Reads one UShort from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionUShortDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(UShort::class) as FullDescriptionDocument }
