/*
 * Reads one UByte from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionUByteDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(UByte::class) as FullDescriptionDocument }
