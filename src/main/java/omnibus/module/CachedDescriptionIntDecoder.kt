/*
 * Reads one Int from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionIntDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Int::class) as FullDescriptionDocument }
