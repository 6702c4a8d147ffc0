/*
 * Reads one UInt from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionUIntDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(UInt::class) as FullDescriptionDocument }
