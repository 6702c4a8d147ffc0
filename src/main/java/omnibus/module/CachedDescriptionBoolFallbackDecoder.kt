/*
 * Reads one Boolean from a single-value container, then casts the result to
 * FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionBoolFallbackDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Boolean::class) as FullDescriptionDocument }
