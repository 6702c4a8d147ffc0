/*
 * Reads one Boolean from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionBoolDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Boolean::class) as FullDescriptionDocument }
