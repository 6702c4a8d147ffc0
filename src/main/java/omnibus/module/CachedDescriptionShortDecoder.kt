/*
 * Reads one Short from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionShortDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Short::class) as FullDescriptionDocument }
