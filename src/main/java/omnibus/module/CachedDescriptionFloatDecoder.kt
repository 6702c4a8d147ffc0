/*
 * Reads one Float from a single-value container and casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal val CachedDescriptionFloatDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument = { container -> container.decode(Float::class) as FullDescriptionDocument }
