/*
 * Reads one Double from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionDoubleDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Double::class) as FullDescriptionDocument }
